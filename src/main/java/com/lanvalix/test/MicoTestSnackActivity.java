/*
 * Builds a manual test screen where each item creates and shows one SnackBar with a different set
 * of builder options. The items cover top placement, which is the default, and bottom placement
 * via Gravity.BOTTOM. Each placement is tried with the four combinations of isRelativeToSelfIn and
 * isRelativeToSelfOut. The top cases are then repeated with buildTopMargin(100), and the list ends
 * with custom slide animations and an action button. Every option call returns the SnackBar so the
 * options chain, and show() is the last call in every chain.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;

import widget.ui.view.SnackBar;

/**
 * Supplies its title and items through the two overrides below; each TestItemAction is handed the
 * hosting activity, which every item passes as the first argument of SnackBar.makeText.
 */
public class MicoTestSnackActivity extends BaseTestActivity {

    @Override
    protected String getTitleText() {
        return "SnackBar测试页面";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {

        addTestItem("默认样式（顶部出现，父进父出,显示文本", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // No option calls come before show(), so this item shows what its title names the
                // default: top placement with parent-relative entry and exit.
                SnackBar.makeText(activity, "我是一个SnackBar!").show();
            }
        });

        addTestItem("顶部出现,父进己出", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Only the exit is switched to self-relative, and the entry keeps the default,
                // matching the title's parent-in, self-out.
                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfOut().show();
            }
        });


        addTestItem("顶部出现,己进父出", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfIn().show();
            }
        });

        addTestItem("顶部出现,己进己出", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Both calls are chained here, so entry and exit are both self-relative.
                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfIn().isRelativeToSelfOut().show();
            }
        });

        addTestItem("默认样式（顶部出现，父进父出,显示文本）(topMargin 100)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // This and the next three items repeat the four top-placement combinations, with a
                // top margin of 100 added last in each chain.
                SnackBar.makeText(activity, "我是一个SnackBar!").buildTopMargin(100).show();
            }
        });

        addTestItem("顶部出现,父进己出(topMargin 100)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfOut().buildTopMargin(100).show();
            }
        });


        addTestItem("顶部出现,己进父出(topMargin 100)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfIn().buildTopMargin(100).show();
            }
        });

        addTestItem("顶部出现,己进己出(topMargin 100)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").isRelativeToSelfIn().isRelativeToSelfOut().buildTopMargin(100).show();
            }
        });





        addTestItem("底部出现，父进父出,显示文本", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Gravity.BOTTOM moves the bar to the bottom; the next three items add the same
                // self-relative options as the top cases.
                SnackBar.makeText(activity, "我是一个SnackBar!").buildGravity(Gravity.BOTTOM).show();
            }
        });

        addTestItem("底部出现,父进己出", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").buildGravity(Gravity.BOTTOM).isRelativeToSelfOut().show();
            }
        });


        addTestItem("底部出现,己进父出", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").buildGravity(Gravity.BOTTOM).isRelativeToSelfIn().show();
            }
        });

        addTestItem("底部出现,己进己出", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                SnackBar.makeText(activity, "我是一个SnackBar!").buildGravity(Gravity.BOTTOM).isRelativeToSelfIn().isRelativeToSelfOut().show();
            }
        });


        addTestItem("自定义动画(右进右出)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Passes animation resource ids for sliding in from the right and out to the
                // right, instead of using the relative-to-self options.
                SnackBar.makeText(activity, "我是一个SnackBar!").buildAnimationIn(R.anim.slide_in_right).buildAnimationOut(R.anim.slide_out_right).show();
            }
        });


        addTestItem("底部出现,己进己出(带Action)", new TestItemAction() {
            @Override
            public void onItemClick(BaseActivity activity, View view) {

                // Combines bottom placement, self-relative entry and exit, and an action whose
                // button text and click listener go to setSnackBarAction.
                SnackBar.makeText(activity, "我是一个SnackBar")
                        .buildGravity(Gravity.BOTTOM)
                        .isRelativeToSelfIn()
                        .isRelativeToSelfOut()
                        .setSnackBarAction("点击", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The action only shows a toast, which confirms that the listener
                                // ran.
                                ToastUtil.show("我被点击了！");
                            }
                        })
                        .show();

            }
        });



    }
}
