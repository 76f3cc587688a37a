/*
 * Fixed set of SDK version constants in three named groups, each holding a dotted version string.
 */
package com.evdatro.android.env.domain.value;

public enum SdkVersion {
    /**
     * The patch digit differs by group (0, 1 and 2), so equal major and minor numbers still give
     * distinct strings such as 1.1.0, 1.1.1 and 1.1.2.
     */
    ToTok_Version_1_1("1.1.0"),
    ToTok_Version_1_2("1.2.0"),
    ToTok_Version_1_3("1.3.0"),
    ToTok_Version_1_4("1.4.0"),
    ToTok_Version_1_5("1.5.0"),
    ToTok_Version_1_6("1.6.0"),
    ToTok_Version_2_0("2.0.0"),
    Botim_Version_1_1("1.1.1"),
    Botim_Version_1_2("1.2.1"),
    Botim_Version_1_3("1.3.1"),
    Botim_Version_2_0("2.0.1"),
    PayBy_Version_1_1("1.1.2"),
    PayBy_Version_1_2("1.2.2"),
    PayBy_Version_1_3("1.3.2"),
    PayBy_Version_2_0("2.0.2"),
    ;
    public final String value;

    SdkVersion(String value) {
        this.value = value;
    }
}
