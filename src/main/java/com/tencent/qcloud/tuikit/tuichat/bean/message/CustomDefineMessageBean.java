/*
 * Wraps a job-related custom chat message whose custom element carries a JSON payload.
 * onProcessMessage decodes that payload with Gson into infoMessage and sets the extra text from
 * the payload's extension code. Every later call (display string, text, getters, setters) reads
 * that shared field, so they only return real data after onProcessMessage has run on a message
 * with a parsable payload. When parsing yields nothing, getters fall back to empty strings or
 * zeros, and the extra holds the "unsupported message" resource text. Quoting one of these
 * messages uses JobInfoReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.JobInfoReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomDefineMessageBean extends TUIMessageBean {

    /**
     * Null until onProcessMessage parses a non-empty payload. It stays null when the data is empty
     * or Gson throws. Every accessor below checks it before reading.
     */
    public CustomDefineMessage infoMessage;

    @Override
    public String onGetDisplayString() {
        // Extension codes pick the wording: 1 is a job invitation, 2 is a resume submission and 3
        // is an interview invitation. isSelf() picks the sender's or the receiver's phrasing. For
        // example, extension 2 on a received message gives "对方已投递简历". A null payload or any other
        // code falls through to the generic "[岗位消息]" label.
        if (null != infoMessage) {
            if (infoMessage.extension == 1) {
                return isSelf() ? "已发送岗位邀请" : "已收到岗位邀请";
            } else if (infoMessage.extension == 2) {
                return isSelf() ? "已投递简历" : "对方已投递简历";
            } else if (infoMessage.extension == 3) {
                return isSelf() ? "已发送面试邀请" : "已收到面试邀请";
            }
        }
        return "[岗位消息]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // 解析json数据
        String  data = new String(v2TIMMessage.getCustomElem().getData());
        // new String(byte[]) decodes with the platform default charset. An empty payload skips
        // parsing, so infoMessage stays null and the else branch below supplies the extra.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            // Malformed JSON is logged and swallowed, so processing goes on to the fallback branch
            // instead of failing.
            try {
                infoMessage = gson.fromJson(data, CustomDefineMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        // The extra text is always worded from the receiver's side, whoever sent the message. An
        // extension other than 1, 2 or 3 leaves the extra unchanged. With no payload, the text
        // comes from string resources through TUIChatService's application context.
        if (null != infoMessage) {
            if (null != infoMessage) {
                if (infoMessage.extension == 1) {
                    setExtra("对方邀请您投递岗位");
                } else if (infoMessage.extension == 2) {
                    setExtra("对方已投递简历");
                } else if (infoMessage.extension == 3) {
                    setExtra("对方邀请您面试");
                }
            }
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return JobInfoReplyQuoteBean.class;
    }

    /**
     * With a parsed payload this returns the fixed label. Otherwise it returns the extra, which
     * onProcessMessage set to the unsupported-message text.
     */
    public String getText() {
        if (null != infoMessage) {
            return "[岗位消息]";
        } else {
            return getExtra();
        }
    }

    /**
     * Like the getters after it, this returns "" or 0 only when nothing was parsed. Gson leaves
     * JSON keys that are missing at their Java defaults, so a parsed payload can still give null
     * strings or 0 ints here.
     */
    public String getTime() {
        if (null != infoMessage) {
            return infoMessage.time;
        } else {
            return "";
        }
    }

    public String getComanyName() {
        if (null != infoMessage) {
            return infoMessage.comanyName;
        } else {
            return "";
        }
    }

    public String getCompanyInfo() {
        if (null != infoMessage) {
            return infoMessage.companyInfo;
        } else {
            return "";
        }
    }

    public String getJobName() {
        if (null != infoMessage) {
            return infoMessage.jobName;
        } else {
            return "";
        }
    }

    public String getJobInfo() {
        if (null != infoMessage) {
            return infoMessage.jobInfo;
        } else {
            return "";
        }
    }

    public String getJobType() {
        if (null != infoMessage) {
            return infoMessage.job_type;
        } else {
            return "";
        }
    }

    /**
     * Does nothing before a payload is parsed. It changes only the object held by this bean.
     */
    public void setJobType(String job_type) {
        if (null != infoMessage) {
            infoMessage.job_type=job_type;
        }
    }

    public String getSalary() {
        if (null != infoMessage) {
            return infoMessage.salary;
        } else {
            return "";
        }
    }

    public String getSettlementType() {
        if (null != infoMessage) {
            return infoMessage.settlement_type;
        } else {
            return "";
        }
    }

    public String getJob_id() {
        if (null != infoMessage) {
            return infoMessage.job_id;
        } else {
            return "";
        }
    }

    public String getImage() {
        if (null != infoMessage) {
            return infoMessage.image;
        } else {
            return "";
        }
    }

    public int getExtension() {
        if (null != infoMessage) {
            return infoMessage.extension;
        } else {
            return 0;
        }
    }

    public int getRecordId() {
        if (null != infoMessage) {
            return infoMessage.id;
        } else {
            return 0;
        }
    }

    public int getDownType() {
        if (null != infoMessage) {
            return infoMessage.down_type;
        } else {
            return 0;
        }
    }

    public int getIs_honesty() {
        if (null != infoMessage) {
            return infoMessage.is_honesty;
        } else {
            return 0;
        }
    }

    /**
     * Unlike the other string getters, the unparsed fallback here is "0" rather than "".
     */
    public String getAttachResumeId() {
        if (null != infoMessage) {
            return infoMessage.attach_resume_id;
        } else {
            return "0";
        }
    }

    public String getResumeName() {
        if (null != infoMessage) {
            return infoMessage.resume_name;
        } else {
            return "";
        }
    }

    public String getAttachPath() {
        if (null != infoMessage) {
            return infoMessage.attach_path;
        } else {
            return "";
        }
    }

    /**
     * Reads job_name, a different payload key from the jobName field returned by getJobName. The
     * same holds for job_info against jobInfo.
     */
    public String getJob_name() {
        if (null != infoMessage) {
            return infoMessage.job_name;
        } else {
            return "";
        }
    }

    public String getJob_info() {
        if (null != infoMessage) {
            return infoMessage.job_info;
        } else {
            return "";
        }
    }

    public String getJob_salary() {
        if (null != infoMessage) {
            return infoMessage.job_salary;
        } else {
            return "";
        }
    }

    /**
     * Returns the payload's own isSelf number. It is separate from TUIMessageBean.isSelf(), which
     * onGetDisplayString uses.
     */
    public int getIsSelf() {
        if (null != infoMessage) {
            return infoMessage.isSelf;
        } else {
            return 0;
        }
    }

    public String getMsgStatus() {
        if (null != infoMessage) {
            return infoMessage.msgStatus;
        } else {
            return "";
        }
    }

    public int getIsSend() {
        if (null != infoMessage) {
            return infoMessage.is_send;
        } else {
            return 0;
        }
    }

    /**
     * Only updates the in-memory parsed object, and only when one exists.
     */
    public void setIsSend(int is_send) {
        if (null != infoMessage) {
            infoMessage.is_send = is_send;
        }
    }
}
