/*
 * Lists every frame from Frames.all() and opens the apply screen for the tapped one.
 */
package com.ixdaza.photoframe;

import android.widget.ListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.frames)
public class FramesFragment extends BaseFragment {
    @ViewById(R.id.frames) ListView frames;

    /**
     * Runs once the injected ListView exists; before then frames is null.
     */
    @AfterViews void bind(){
        frames.setAdapter(framesAdapter());
    }

    /**
     * The clicked adapter item arrives as a Frame and is passed on as an intent extra.
     */
    @ItemClick(R.id.frames) void frameSelected(Frame frame) {
        ApplyFrameActivity_.intent(getActivity()).frame(frame).start();
    }

    private CustomListAdapter<Frame, FrameItemView> framesAdapter() {
        return new CustomListAdapter<>(Frames.all(), new Func0<FrameItemView>() {
            @Override public FrameItemView call() {
                // Called for each row view the adapter needs.
                return FrameItemView_.build(getActivity());
            }
        });
    }
}
