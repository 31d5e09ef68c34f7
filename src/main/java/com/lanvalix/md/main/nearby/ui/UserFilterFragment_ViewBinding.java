/*
 * Wires UserFilterFragment to its layout the ButterKnife way. It assigns the ten bound view fields
 * and routes clicks on the gender, time and picture buttons and on the confirm row to the matching
 * fragment handlers; unbind later undoes all of it. Besides writing the fragment's fields, it
 * keeps its own references to every clicked view, including the confirm row, which the fragment
 * never stores. Those references let unbind remove the listeners after the fragment's fields are
 * nulled. The spinner gets no click handler here, since the fragment sets its selection listener
 * itself.
 */
package com.lanvalix.md.main.nearby.ui;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalix.R;

public class UserFilterFragment_ViewBinding implements Unbinder {
    /**
     * This is the bound fragment. It becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private UserFilterFragment fragmen;

    private View genderAllView;
    private View genderMaleView;
    private View genderFemaleView;
    private View time3dView;
    private View time1dView;
    private View time1hView;
    private View picAllView;
    private View picMoreView;
    private View picFaceView;
    /**
     * Held only here, because the confirm row has no field in the fragment, only the
     * onFilterConfirm handler.
     */
    private View confirmView;


    /**
     * fragment is final so that the anonymous listeners can call its handlers.
     */
    public UserFilterFragment_ViewBinding(final UserFilterFragment fragment, View source) {
        this.fragmen = fragment;

        // findRequiredView throws IllegalStateException when the id is absent, naming the field
        // and method given in this text, so the layout must contain every id bound here.
        fragment.genderAllView = Utils.findRequiredView(source, R.id.id_gender_all, "field 'genderAllView' and method 'onGenderFilter'");
        this.genderAllView = fragment.genderAllView;
        // DebouncingOnClickListener drops any click that comes before ButterKnife re-enables
        // clicking on a later main-thread pass, so a fast double tap is handled once.
        this.genderAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three gender buttons share onGenderFilter, which tells them apart by view
                // id.
                fragment.onGenderFilter(v);
            }
        });

        fragment.genderMaleView = Utils.findRequiredView(source, R.id.id_gender_male, "field 'genderMaleView' and method 'onGenderFilter'");
        this.genderMaleView = fragment.genderMaleView;
        this.genderMaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onGenderFilter(v);
            }
        });

        fragment.genderFemaleView = Utils.findRequiredView(source, R.id.id_gender_female, "field 'genderFemaleView' and method 'onGenderFilter'");
        this.genderFemaleView = fragment.genderFemaleView;
        this.genderFemaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onGenderFilter(v);
            }
        });

        fragment.time3dView = Utils.findRequiredView(source, R.id.id_time_3d, "field 'time3dView' and method 'onTimeFilter'");
        this.time3dView = fragment.time3dView;
        this.time3dView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The three time buttons share onTimeFilter in the same way.
                fragment.onTimeFilter(v);
            }
        });

        fragment.time1dView = Utils.findRequiredView(source, R.id.id_time_1d, "field 'time1dView' and method 'onTimeFilter'");
        this.time1dView = fragment.time1dView;
        this.time1dView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onTimeFilter(v);
            }
        });

        fragment.time1hView = Utils.findRequiredView(source, R.id.id_time_1h, "field 'time1hView' and method 'onTimeFilter'");
        this.time1hView = fragment.time1hView;
        this.time1hView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onTimeFilter(v);
            }
        });

        // This is a typed lookup, so a view of another type at spinner_age makes it throw here
        // rather than fail later.
        fragment.ageSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_age, "field 'ageSpinner'", AppCompatSpinner.class);

        fragment.picAllView = Utils.findRequiredView(source, R.id.id_pic_all_tv, "field 'picAllView' and method 'onPictureFilter'");
        this.picAllView = fragment.picAllView;
        this.picAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The three picture buttons share onPictureFilter.
                fragment.onPictureFilter(v);
            }
        });

        fragment.picMoreView = Utils.findRequiredView(source, R.id.id_pic_more_tv, "field 'picMoreView' and method 'onPictureFilter'");
        this.picMoreView = fragment.picMoreView;
        this.picMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onPictureFilter(v);
            }
        });

        fragment.picFaceView = Utils.findRequiredView(source, R.id.id_pic_face_tv, "field 'picFaceView' and method 'onPictureFilter'");
        this.picFaceView = fragment.picFaceView;
        this.picFaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onPictureFilter(v);
            }
        });
        // Only a method is bound for this id, so the error text names no field.
        confirmView = Utils.findRequiredView(source, R.id.id_filter_confirm_ll, "method 'onFilterConfirm'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onFilterConfirm takes no View, so the clicked view is not passed on.
                fragment.onFilterConfirm();
            }
        });
    }

    @Override
    public void unbind() {
        UserFilterFragment fragment = this.fragmen;
        // A second unbind throws instead of nulling the fields again.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so the binding counts as spent before any field is touched.
            this.fragmen = null;

            // The fragment's fields are cleared first, while the private copies below keep the
            // views reachable so their listeners can still be removed.
            fragment.genderAllView = null;
            fragment.genderMaleView = null;
            fragment.genderFemaleView = null;
            fragment.time3dView = null;
            fragment.time1dView = null;
            fragment.time1hView = null;
            fragment.ageSpinner = null;
            fragment.picAllView = null;
            fragment.picMoreView = null;
            fragment.picFaceView = null;

            // Removing each listener ends the hold that its anonymous class keeps on the fragment.
            this.genderAllView.setOnClickListener(null);
            this.genderAllView = null;
            this.genderMaleView.setOnClickListener(null);
            this.genderMaleView = null;
            this.genderFemaleView.setOnClickListener(null);
            this.genderFemaleView = null;
            this.time3dView.setOnClickListener(null);
            this.time3dView = null;
            this.time1dView.setOnClickListener(null);
            this.time1dView = null;
            this.time1hView.setOnClickListener(null);
            this.time1hView = null;
            this.picAllView.setOnClickListener(null);
            this.picAllView = null;
            this.picMoreView.setOnClickListener(null);
            this.picMoreView = null;
            this.picFaceView.setOnClickListener(null);
            this.picFaceView = null;
            // confirmView was never a fragment field, so it is released only here.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;

        }
    }
}
