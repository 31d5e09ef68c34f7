/*
 * Shows a bottom dialog where the user picks nearby filters for gender, time window, age range and
 * pictures, then saves them through UserFilterService. On attach it reads a filter page code from
 * the arguments. On view creation it loads that page's stored filter into paired original and
 * selected fields and highlights the matching choices. After that, clicks and spinner picks change
 * only the selected fields. Confirm compares the two sets and, when anything changed, asks the
 * listener given to showWithListener whether to save; the dialog is dismissed in every case. The
 * listener is dropped on cancel and on view or fragment destruction.
 */
package com.lanvalix.md.main.nearby.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.ui.BottomDialog;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.service.UserFilterService;
import com.lanvalix.model.vo.filter.AgeFilter;
import com.lanvalix.model.vo.filter.NearbyFilter;
import com.lanvalix.model.vo.filter.PictureFilter;
import com.lanvalix.model.vo.filter.TimeFilter;
import com.lanvalix.model.vo.user.Gendar;

public class UserFilterFragment extends BottomDialog {

    @BindView(R.id.id_gender_all)
    View genderAllView;
    @BindView(R.id.id_gender_male)
    View genderMaleView;
    @BindView(R.id.id_gender_female)
    View genderFemaleView;
    @BindView(R.id.id_time_3d)
    View time3dView;
    @BindView(R.id.id_time_1d)
    View time1dView;
    @BindView(R.id.id_time_1h)
    View time1hView;
    @BindView(R.id.spinner_age)
    AppCompatSpinner ageSpinner;
    @BindView(R.id.id_pic_all_tv)
    View picAllView;
    @BindView(R.id.id_pic_more_tv)
    View picMoreView;
    @BindView(R.id.id_pic_face_tv)
    View picFaceView;

    /**
     * This is picked from the code in the arguments. It stays null when the dialog is attached
     * without arguments, and it is passed unchanged to UserFilterService for both loading and
     * saving.
     */
    private UserFilterService.FilterPage filterPage;

    // Filter values loaded when the dialog opens
    private Gendar originalGendar;
    private TimeFilter originalTimeFilter;
    private AgeFilter originalAgeFilter;
    private PictureFilter originalPictureFilter;

    // Filter values currently chosen by the user
    private Gendar selectedGendar;
    /**
     * Each selected field starts equal to its original and changes only through the select
     * methods. onFilterConfirm compares each one to its original by identity.
     */
    private TimeFilter selectedTimeFilter;
    private AgeFilter selectedAgeFilter;
    private PictureFilter selectedPictureFilter;

    /**
     * This is set only by showWithListener. While it is null, onFilterConfirm never saves.
     */
    private FilterConfirmListener filterListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            // Bundle.getInt returns 0 when filterPageCode is absent, so filterPage then receives
            // 0.
            this.filterPage = UserFilterService.filterPage(bundle.getInt("filterPageCode"));
        }
    }

    @Override
    protected void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        super.applyLayoutParams(layoutParams);
        // A dim of 0.1 on the 0-to-1 scale darkens the screen behind the dialog only slightly.
        layoutParams.dimAmount = 0.1f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_user_filter, container, false);
        // Binding must happen before loadFilterState, which reads ageSpinner to attach its
        // listener and adapter.
        ButterKnife.bind(this, rootView);
        loadFilterState();
        return rootView;
    }

    private void loadFilterState() {
        final NearbyFilter userFilter = UserFilterService.getUserFilter(this.filterPage);
        this.originalTimeFilter = userFilter.timeFilter;
        this.selectedTimeFilter = userFilter.timeFilter;

        // UNKNOWN is not kept as an original. originalGendar then keeps its earlier value, which
        // is null on first load, so selectedGendar starts null and no gender button is
        // highlighted.
        if (userFilter.gendar != Gendar.UNKNOWN) {
            this.originalGendar = userFilter.gendar;
        }
        this.selectedGendar = this.originalGendar;

        this.originalAgeFilter = userFilter.ageFilter;
        this.selectedAgeFilter = this.originalAgeFilter;

        this.originalPictureFilter = userFilter.pictureFilter;
        this.selectedPictureFilter = this.originalPictureFilter;


        // Maps a spinner position to an age filter. Positions 0 to 3 give the four ranges, and any
        // other position, such as 4, falls through to AGE_ALL. This mapping must stay the inverse
        // of selectAgeFilter and match the order of R.array.filter_age.
        ageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AgeFilter ageFilter = AgeFilter.AGE_ALL;
                switch (position) {
                    case 0:
                        ageFilter = AgeFilter.AGE_BETWEEN_18_22;
                        break;
                    case 1:
                        ageFilter = AgeFilter.AGE_BETWEEN_22_25;
                        break;
                    case 2:
                        ageFilter = AgeFilter.AGE_BETWEEN_25_30;
                        break;
                    case 3:
                        ageFilter = AgeFilter.AGE_BETWEEN_30;
                        break;
                }
                selectAgeFilter(ageFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Right-to-left layouts get their own spinner background drawable.
        if (ToolbarHelper.isRtl(getContext())) {
            ageSpinner.setBackgroundResource(R.drawable.bg_filter_spinner_ar);
        } else {
            ageSpinner.setBackgroundResource(R.drawable.bg_filter_spinner);
        }

        /* 设置数据 */
        String[] spinnerAge = ResourceUtils.getStringArray(R.array.filter_age);
        // The closed spinner uses item_nearby_filter_spinner, while the open list uses the
        // platform's simple dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_nearby_filter_spinner, spinnerAge);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gender is applied only when known, because a switch on a null enum throws
        // NullPointerException. The other three calls switch without a guard, so the stored filter
        // must carry non-null time, picture and age values.
        if (CheckUtils.isNotNull(this.originalGendar)) {
            selectGendar(this.originalGendar);
        }
        selectTimeFilter(this.originalTimeFilter);
        selectPictureFilter(this.originalPictureFilter);
        // This moves the spinner to the stored value; for example, AGE_BETWEEN_25_30 selects
        // position 2.
        selectAgeFilter(this.originalAgeFilter);
    }

    @Override
    public void onDestroy() {
        // Clearing the listener here, in onDestroyView and in onCancel ensures nothing is saved
        // after the dialog goes away. Clearing it more than once is harmless.
        this.filterListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.filterListener = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel discards the choices, because without a listener onFilterConfirm cannot save.
        this.filterListener = null;
    }

    // plain show calls are ignored; use showWithListener instead
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Nothing is committed here, so 0 is returned where DialogFragment would return the
        // transaction's commit id.
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    /**
     * Stores the listener that onFilterConfirm asks before saving, then shows through super.show,
     * because this class's show overrides do nothing.
     */
    public void showWithListener(FragmentManager manager, FilterConfirmListener filterListener) {
        this.filterListener = filterListener;
        // The fixed tag lets FragmentManager.findFragmentByTag find this dialog.
        super.show(manager, "UserFilterFragment");
    }

    /**
     * Moves the spinner to the position for ageFilter, with AGE_ALL at position 4, and records the
     * value as selected. Any constant not listed here leaves both unchanged.
     */
    private void selectAgeFilter(AgeFilter ageFilter) {
        switch (ageFilter) {
            case AGE_BETWEEN_18_22:
                ageSpinner.setSelection(0);
                break;
            case AGE_BETWEEN_22_25:
                ageSpinner.setSelection(1);
                break;
            case AGE_BETWEEN_25_30:
                ageSpinner.setSelection(2);
                break;
            case AGE_BETWEEN_30:
                ageSpinner.setSelection(3);
                break;
            case AGE_ALL:
                ageSpinner.setSelection(4);
                break;
            default:
                return;
        }
        this.selectedAgeFilter = ageFilter;
    }

    /**
     * Highlights exactly one of the three time buttons and records the choice. Any other constant
     * returns before selectedTimeFilter changes.
     */
    private void selectTimeFilter(TimeFilter timeFilter) {
        switch (timeFilter) {
            case LESS_THAN_ONE_HOUR:
                time1hView.setSelected(true);
                time1dView.setSelected(false);
                time3dView.setSelected(false);
                break;
            case LESS_THAN_ONE_DAY:
                time1hView.setSelected(false);
                time1dView.setSelected(true);
                time3dView.setSelected(false);
                break;
            case LESS_THAN_THREE_DAY:
                time1hView.setSelected(false);
                time1dView.setSelected(false);
                time3dView.setSelected(true);
                break;
            default:
                return;
        }
        this.selectedTimeFilter = timeFilter;
    }

    /**
     * Gendar.UNKNOWN and any other constant not listed reach default, so they change neither the
     * buttons nor selectedGendar.
     */
    private void selectGendar(Gendar gendar) {
        switch (gendar) {
            case Male:
                genderAllView.setSelected(false);
                genderMaleView.setSelected(true);
                genderFemaleView.setSelected(false);
                break;
            case Female:
                genderAllView.setSelected(false);
                genderMaleView.setSelected(false);
                genderFemaleView.setSelected(true);
                break;
            case All:
                genderAllView.setSelected(true);
                genderMaleView.setSelected(false);
                genderFemaleView.setSelected(false);
                break;
            default:
                return;
        }
        this.selectedGendar = gendar;
    }

    /**
     * Highlights exactly one of the three picture buttons, then updates selectedPictureFilter.
     */
    private void selectPictureFilter(PictureFilter pictureFilter) {
        switch (pictureFilter) {
            case ALL:
                picAllView.setSelected(true);
                picMoreView.setSelected(false);
                picFaceView.setSelected(false);
                break;
            case MORE:
                picAllView.setSelected(false);
                picMoreView.setSelected(true);
                picFaceView.setSelected(false);
                break;
            case FACE:
                picAllView.setSelected(false);
                picMoreView.setSelected(false);
                picFaceView.setSelected(true);
                break;
            default:
                return;
        }
        this.selectedPictureFilter = pictureFilter;
    }

    @OnClick({R.id.id_gender_all, R.id.id_gender_male, R.id.id_gender_female})
    public void onGenderFilter(View view) {
        // Tells the three gender buttons apart by view id. Any other id does nothing.
        switch (view.getId()) {
            case R.id.id_gender_all:
                selectGendar(Gendar.All);
                break;
            case R.id.id_gender_male:
                selectGendar(Gendar.Male);
                break;
            case R.id.id_gender_female:
                selectGendar(Gendar.Female);
                break;
        }
    }

    @OnClick({R.id.id_time_1h, R.id.id_time_1d, R.id.id_time_3d})
    public void onTimeFilter(View view) {
        // Tells the three time buttons apart by view id. Any other id does nothing.
        switch (view.getId()) {
            case R.id.id_time_3d:
                selectTimeFilter(TimeFilter.LESS_THAN_THREE_DAY);
                break;
            case R.id.id_time_1d:
                selectTimeFilter(TimeFilter.LESS_THAN_ONE_DAY);
                break;
            case R.id.id_time_1h:
                selectTimeFilter(TimeFilter.LESS_THAN_ONE_HOUR);
                break;
        }
    }

    @OnClick({R.id.id_pic_all_tv, R.id.id_pic_face_tv, R.id.id_pic_more_tv})
    public void onPictureFilter(View view) {
        // Tells the three picture buttons apart by view id. Any other id does nothing.
        switch (view.getId()) {
            case R.id.id_pic_all_tv:
                selectPictureFilter(PictureFilter.ALL);
                break;
            case R.id.id_pic_more_tv:
                selectPictureFilter(PictureFilter.MORE);
                break;
            case R.id.id_pic_face_tv:
                selectPictureFilter(PictureFilter.FACE);
                break;
        }
    }

    @OnClick(R.id.id_filter_confirm_ll)
    public void onFilterConfirm() {
        // Enum values compare by identity. For example, if the dialog opened with Female, one day,
        // ALL and AGE_ALL and the user taps male, selectedGendar Male differs from originalGendar
        // Female, so a new filter is built. If every selection matches its original, nothing is
        // built or saved and the listener is not asked.
        if (selectedPictureFilter != originalPictureFilter
                || selectedGendar != originalGendar
                || selectedTimeFilter != originalTimeFilter
                || selectedAgeFilter != originalAgeFilter) {
            NearbyFilter nearbyFilter = new NearbyFilter();
            // If gender was never known and never picked, the new filter carries a null gendar.
            nearbyFilter.gendar = selectedGendar;
            nearbyFilter.ageFilter = selectedAgeFilter;
            nearbyFilter.timeFilter = selectedTimeFilter;
            nearbyFilter.pictureFilter = selectedPictureFilter;
            // Saving needs a listener that approves the proposed filter. A false answer or a
            // missing listener only skips the save.
            if (CheckUtils.isNotNull(this.filterListener) && this.filterListener.canSaveFilter(nearbyFilter))
                UserFilterService.saveUserFilter(filterPage, nearbyFilter);
        }
        // The dialog closes whether or not anything was saved.
        dismiss();
    }

    /**
     * Lets the caller veto a changed filter before UserFilterService stores it. The listener is
     * asked only when at least one selection differs from the loaded values.
     */
    public interface FilterConfirmListener {
        boolean canSaveFilter(NearbyFilter nearbyFilter);
    }
}
