/*
 * Holds a toggle's level, which is given once at construction, together with enabled and checked
 * flags that setters change later. Both flags start false.
 */
package com.lanvalix.md.base.event;

/**
 * 事件状态开关
 */
public class ToggleEventState {

    private int level = 0;
    private boolean enabled;
    private boolean checked;

    public ToggleEventState(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
