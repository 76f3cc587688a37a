/*
 * Holds a response's code, message and optional trace code, all required to be non-null at
 * construction. The two-argument factory fills traceCode with Option.none(). The constructor is
 * package-private, so code outside this package builds headers through the with factories.
 */
package com.evdatro.android.network.domain.value;

import com.evdatro.android.unbreakable.Option;

import java.util.Objects;

public final class CGSResponseHeader {
  public final String code;
  public final String msg;
  public final Option<String> traceCode;

  CGSResponseHeader(String code,String msg, Option<String> traceCode){
    Objects.requireNonNull(code,"CGSResponseHeader code should not be null");
    Objects.requireNonNull(msg,"CGSResponseHeader msg should not be null");
    Objects.requireNonNull(traceCode,"CGSResponseHeader traceCodeOption should not be null");
    this.code = code;
    this.msg = msg;
    this.traceCode = traceCode;
  }

  public static CGSResponseHeader with(String code, String msg, Option<String> traceCodeOption) {
    return new CGSResponseHeader(code, msg, traceCodeOption);
  }

  public static CGSResponseHeader with(String code, String msg) {
    return new CGSResponseHeader(code, msg, Option.none());
  }

  /**
   * Prints code and msg in single quotes and traceCode through its own toString, for example
   * CGSResponseHeader{code='E1', msg='fail', traceCode=...}.
   */
  @Override public String toString() {
    return "CGSResponseHeader{" +
        "code='" + code + '\'' +
        ", msg='" + msg + '\'' +
        ", traceCode=" + traceCode +
        '}';
  }
}
