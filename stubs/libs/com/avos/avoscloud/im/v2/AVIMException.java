package com.avos.avoscloud.im.v2;

/**
 * Stand-in for the LeanCloud IM SDK (no registry serves it), written for this app. A failed IM
 * call; the stand-in's calls don't fail, so none is thrown.
 */
public class AVIMException extends Exception {

    public AVIMException(String message) {
        super(message);
    }
}
