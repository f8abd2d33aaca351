// Stand-in for DialogUI (com.dou361.dialogui, not served): a built dialog, shown by show().
package com.dou361.dialogui.bean;

import android.app.Dialog;

public class BuildBean {
    public final Dialog dialog;

    public BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public BuildBean show() {
        dialog.show();
        return this;
    }
}
