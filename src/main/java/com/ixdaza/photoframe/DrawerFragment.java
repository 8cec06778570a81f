/*
 * Turns each drawer item click into an event on its own PublishSubject. A PublishSubject delivers
 * only to observers subscribed at the time of onNext, so clicks made before anyone subscribes are
 * lost.
 */
package com.ixdaza.photoframe;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

import rx.subjects.PublishSubject;

/**
 * The drawer's items; each click fires its event, which HomeActivity subscribes to.
 */
@EFragment(R.layout.drawer)
public class DrawerFragment extends BaseFragment {
    final PublishSubject<Void> applyFrameEvent = PublishSubject.create();
    final PublishSubject<Void> myFramesEvent = PublishSubject.create();
    final PublishSubject<Void> rateEvent = PublishSubject.create();
    final PublishSubject<Void> shareEvent = PublishSubject.create();
    final PublishSubject<Void> feedbackEvent = PublishSubject.create();

    @Click(R.id.apply_frame) void applyFrame() {
        // The subjects carry Void, so null is the only value they can emit.
        applyFrameEvent.onNext(null);
    }

    @Click(R.id.my_frames) void myFrames() {
        myFramesEvent.onNext(null);
    }

    @Click(R.id.rate) void rate() {
        rateEvent.onNext(null);
    }

    @Click(R.id.share) void share() {
        shareEvent.onNext(null);
    }

    @Click(R.id.feedback) void feedback() {
        feedbackEvent.onNext(null);
    }
}
