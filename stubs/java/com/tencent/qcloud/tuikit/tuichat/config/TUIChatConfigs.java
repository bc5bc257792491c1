// Stand-in for Tencent TUIKit TUIChat (not served): custom message types: a businessID (the
// "businessID" field of the message's JSON) with the bean that reads it and the holder that shows
// it.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import java.util.ArrayList;
import java.util.List;

public class TUIChatConfigs {
    private static final List<String> businessIDs = new ArrayList<>();
    private static final List<Class<? extends TUIMessageBean>> beanClasses = new ArrayList<>();
    private static final List<Class<? extends MessageContentHolder>> holderClasses = new ArrayList<>();

    /**
     * Registering a businessID again replaces its classes.
     */
    public static synchronized void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                                          Class<? extends MessageContentHolder> holderClass) {
        int index = businessIDs.indexOf(businessID);
        if (index >= 0) {
            beanClasses.set(index, beanClass);
            holderClasses.set(index, holderClass);
        } else {
            businessIDs.add(businessID);
            beanClasses.add(beanClass);
            holderClasses.add(holderClass);
        }
    }

    /**
     * The bean class of businessID, null when it is not registered.
     */
    public static synchronized Class<? extends TUIMessageBean> getCustomMessageBeanClass(String businessID) {
        int index = businessIDs.indexOf(businessID);
        return index >= 0 ? beanClasses.get(index) : null;
    }

    /**
     * The holder class for a bean class, null when none is registered.
     */
    public static synchronized Class<? extends MessageContentHolder> getCustomMessageHolderClass(Class<?> beanClass) {
        int index = beanClasses.indexOf(beanClass);
        return index >= 0 ? holderClasses.get(index) : null;
    }
}
