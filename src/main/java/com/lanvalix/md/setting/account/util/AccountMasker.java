/*
 * Masks account identifiers for display. For emails, the five characters before the last '@' are
 * starred and the domain is kept. For phone numbers, everything through the first '-' is dropped,
 * then all but the first three and last four characters are starred. Blank input is returned
 * unchanged, and any exception is logged with the input returned as given.
 */
package com.lanvalix.md.setting.account.util;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

public class AccountMasker {
    /**
     * 对账号内容进行打码
     */
    public static String maskEmail(String qqId) {
        try {
            if (!CheckUtils.isBlank(qqId)) {
                StringBuilder qqEmail = new StringBuilder(qqId);
                int indexDomain = qqEmail.lastIndexOf("@");
                if (indexDomain > 5) {
                    qqEmail.replace(indexDomain - 5, indexDomain, "*****");
                    qqId = qqEmail.toString();
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return qqId;
    }

    /**
     * 对电话号码/ID号码内容进行打码
     *
     * @param sms 12300001234
     * @return 123****1234
     */
    public static String maskPhone(String sms) {
        try {
            if (!CheckUtils.isBlank(sms)) {
                StringBuilder str = new StringBuilder(sms);
                // With no '-', indexOf gives -1 and nothing is removed; for '86-12300001234' this
                // removes '86-'.
                str.replace(0, str.indexOf("-") + 1, "");
                // At seven characters or fewer sms is not reassigned, so '86-1234567' comes back
                // with its prefix.
                if (str.length() > 7) {
                    int replaceLength = str.length() - 7;
                    StringBuilder starBuilder = new StringBuilder();
                    for (int i = 0; i < replaceLength; i++) {
                        starBuilder.append("*");
                    }
                    // For '12300001234' (11 characters), four stars replace indices 3 to 7, giving
                    // '123****1234'; the star count always equals the replaced span.
                    str.replace(3, (str.length() - 4), starBuilder.toString());
                    sms = str.toString();
                }
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return sms;
    }

}
