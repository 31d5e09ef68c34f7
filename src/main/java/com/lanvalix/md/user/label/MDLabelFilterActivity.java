/*
 * Screen where the user picks a gender filter: all, male or female. It starts from the saved
 * LabelFilter. Row and radio-button taps change only the checked buttons. Confirm reads the
 * buttons, saves a new filter only when the choice differs from the loaded one, posts a
 * ToggleEventState and closes.
 */
package com.lanvalix.md.user.label;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.md.base.event.ToggleEventState;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.filter.LabelFilter;
import com.lanvalix.model.vo.user.Gendar;

/**
 * 标签性别筛选
 */

public class MDLabelFilterActivity extends MDBaseActivity {

    @BindView(R.id.rb_gender_all)
    AppCompatRadioButton genderAllRB;
    @BindView(R.id.rb_male)
    AppCompatRadioButton maleRB;
    @BindView(R.id.rb_female)
    AppCompatRadioButton femaleRB;

    /**
     * Holds the gender as loaded when the screen opened. Taps do not change it, so confirm can
     * compare against it.
     */
    private Gendar selectedGender = Gendar.All;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_md_label_filer);
        ToolbarHelper.setupBackButton(toolbar, this);
        loadFilter();
    }

    private void loadFilter() {
        LabelFilter labelFilter = MeService.getLabelFilter();
        // An UNKNOWN saved gender leaves the default of All.
        if (labelFilter.gendar != Gendar.UNKNOWN) {
            selectedGender = labelFilter.gendar;
        }

        updateGenderView(selectedGender);
    }

    /**
     * Keeps exactly one of the three radio buttons checked. Any other gender value, such as
     * UNKNOWN, leaves them untouched.
     */
    private void updateGenderView(Gendar gender) {
        switch (gender) {
            case All:
                genderAllRB.setChecked(true);
                maleRB.setChecked(false);
                femaleRB.setChecked(false);
                break;
            case Male:
                genderAllRB.setChecked(false);
                maleRB.setChecked(true);
                femaleRB.setChecked(false);
                break;
            case Female:
                genderAllRB.setChecked(false);
                maleRB.setChecked(false);
                femaleRB.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Each gender has two targets, its row and its radio button, and both lead to the same update.
     */
    @OnClick({R.id.ll_filter_gender_all, R.id.ll_filter_male, R.id.rb_gender_all, R.id.rb_male, R.id.ll_filter_female, R.id.rb_female})
    public void onGenderFilter(View v) {
        switch (v.getId()) {
            case R.id.rb_gender_all:
            case R.id.ll_filter_gender_all:
                updateGenderView(Gendar.All);
                return;
            case R.id.rb_male:
            case R.id.ll_filter_male:
                updateGenderView(Gendar.Male);
                return;
            case R.id.rb_female:
            case R.id.ll_filter_female:
                updateGenderView(Gendar.Female);
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.id_toolbar_right_tv})
    public void onFilterConfirm() {
        ToggleEventState state = new ToggleEventState(1);
        Gendar gender = getSelectedGender();
        // Compares the current choice with the loaded one. If the loaded gender was Male and the
        // user leaves Male checked, isActive is false, nothing is saved, and the posted state is
        // disabled and unchecked.
        boolean isActive = gender != selectedGender;
        state.setEnabled(isActive);
        state.setChecked(isActive);
        if(isActive){
            LabelFilter labelFilter = new LabelFilter();
            labelFilter.gendar = gender;
            MeService.setLabelFilter(labelFilter);
        }
        EventBus.post(state);
        finish();
    }

    /**
     * Male is checked before Female, and All is the fallback when neither is checked.
     */
    private Gendar getSelectedGender() {
        Gendar gender = Gendar.All;
        if (maleRB.isChecked()) {
            gender = Gendar.Male;
        } else if (femaleRB.isChecked()) {
            gender = Gendar.Female;
        }
        return gender;
    }
}
