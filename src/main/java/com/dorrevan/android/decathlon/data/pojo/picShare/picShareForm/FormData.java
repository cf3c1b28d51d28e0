package com.dorrevan.android.decathlon.data.pojo.picShare.picShareForm;

/**
 * The photo form served by the photo host: one node of the form tree
 */
public class FormData {

    private Form form;

    public Form getForm() {
        return form;
    }
}
