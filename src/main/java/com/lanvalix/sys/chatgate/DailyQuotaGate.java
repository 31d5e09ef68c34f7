/*
 * Empty subclass of QuotaDayPref; SayHiGate extends it and calls hasQuota and consumeQuota through
 * it.
 */
package com.lanvalix.sys.chatgate;

import com.lanvalix.model.pref.user.QuotaDayPref;

public class DailyQuotaGate extends QuotaDayPref {

}
