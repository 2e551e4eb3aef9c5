/*
 * Stand-in for the Huawei video-editor SDK's cloud material (a font of its font list); the materials
 * come from Huawei's servers, so it carries nothing here.
 */
package com.huawei.hms.videoeditor.ui.common.bean;

public class CloudMaterialBean {
}
