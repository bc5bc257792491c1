package com.evrodex.genius.street.agent.dialog;

import android.content.Context;

/**
 * Shown on construction before a resume's contact details are downloaded. It states the
 * talent-coin (人才币) cost; OnOkItemClick starts the download and both buttons leave closing to the
 * caller, as in TwoButtonNotTitleDialog.
 */
public class XypDownLoadResumeTipDialog extends TwoButtonNotTitleDialog {

    public XypDownLoadResumeTipDialog(Context context, int useCoin) {
        super(context);
        setTitle("下载简历");
        setContent("下载该简历将消耗" + useCoin + "人才币，确定下载吗？");
        setButton("确定下载", "取消");
    }
}
