/*
 * Shows the saved files in an image pager; the adapter takes that list and a factory that builds
 * an ImageItemView for each page.
 */
package com.ixdaza.photoframe;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.image_viewer)
public class ImageViewerFragment extends BaseFragment {

    @ViewById(R.id.image_pager)
    ImageViewerViewPager imagePager;

    @AfterViews
    void bindImagePager(){
        imagePager.setAdapter(new CustomPagerAdapter<>(MediaUtil.savedFiles(getActivity()),() -> ImageItemView_.build(getActivity())));
    }

}
