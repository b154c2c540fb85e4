// Stand-in for ImagePicker's CropImageView: only its Style (the crop frame's shape setting) is used by the app.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
