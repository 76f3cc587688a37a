package com.app.lulu;

import com.evdatro.android.iap.view.Environment;

/**
 * Build settings of the current app. The backend addresses come from the system property
 * {@code backend.url} (default {@code http://localhost:8080/}), so runs and tests point the app
 * at the backend stand-in.
 */
public final class BuildConfig {

  public static final String BASE_URL = System.getProperty("backend.url", "http://localhost:8080/");
  public static final String FLIX_BASE_URL = BASE_URL + "flix/";
  public static final String LOADBEE_BASE_URL = BASE_URL + "loadbee/";
  public static final String EMARSYS_BASE_URL = BASE_URL;
  public static final String CONTACT_PAY_BASE_URL = BASE_URL + "analytics/";

  public static final Environment payByEnvironment = Environment.DEV;
  /** Version code of this build (a Gradle build writes it; the sources name none, so 0: any newer store build is offered). */
  public static final int VERSION_CODE = 0;

  private BuildConfig() {}
}
