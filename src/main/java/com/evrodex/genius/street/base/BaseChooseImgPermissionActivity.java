package com.evrodex.genius.street.base;

/**
 * Screen that picks images: showImagePopwindow() offers gallery or camera, asks for the storage or
 * camera permission as needed and then calls chooseImages() or openCamera(), which the subclass
 * implements (BaseActivity holds that flow).
 */
public class BaseChooseImgPermissionActivity extends BaseActivity {
}
