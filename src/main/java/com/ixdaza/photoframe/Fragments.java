/*
 * Swaps fragments into a container view of a FragmentActivity through its support FragmentManager.
 * contentFragmentBackStack keeps a back stack keyed by the fragment's full class name and skips
 * work if the tagged fragment is already shown. loadFragment replaces the container's content
 * without adding a back stack entry.
 */
package com.ixdaza.photoframe;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class Fragments {
    public static void contentFragmentBackStack(FragmentActivity fa, int container, Fragment f, String tag){
        // Returns early when the fragment under this tag has the same simple class name, compared
        // ignoring case, so reselecting the current screen adds nothing.
        if(isSameFragment(fa, tag, f)) return;

        String backStateName = f.getClass().getName();
        // With flag 0, entries above the one named after this class are popped and that entry
        // stays; true means something was popped, so no new transaction is needed.
        boolean fragmentPopped = fragmentManager(fa).popBackStackImmediate(backStateName, 0);

        if (!fragmentPopped) {
            fragmentManager(fa).beginTransaction()
                    .setCustomAnimations(R.anim.fragment_enter,R.anim.fragment_exit)
                    .replace(container, f, tag)
                    .addToBackStack(backStateName)
                    .commitAllowingStateLoss();
        }
    }

    public static void loadFragment(FragmentActivity fa, int container, Fragment f){
        fragmentManager(fa)
                .beginTransaction()
                .replace(container, f, f.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private static boolean isSameFragment(FragmentActivity fa, String tag, Fragment f){
        return (fragmentManager(fa).findFragmentByTag(tag) != null) ?
                fragmentManager(fa).findFragmentByTag(tag).getClass().getSimpleName().equalsIgnoreCase(f.getClass().getSimpleName()) : false;
    }

    private static FragmentManager fragmentManager(FragmentActivity fa){
        return fa.getSupportFragmentManager();
    }
}
