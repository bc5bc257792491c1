package com.evrodex.genius.street.base;

import com.evrodex.genius.street.agent.xyp_base.BaseChooseImgPermissionFragment;

/**
 * Lazy-loading fragment that picks a new avatar: showImagePopwindow() offers gallery or camera,
 * checks the permission for the choice and then calls chooseImages() or openCamera() (the agent
 * side's BaseChooseImgPermissionFragment does exactly this); the picked image's path goes to
 * upateUserHeader.
 */
public abstract class BaseChooseImgFragment extends BaseChooseImgPermissionFragment {

    /**
     * Uploads the image at path as the user's avatar.
     */
    public abstract void upateUserHeader(String path);
}
