/*
 * Lists the two system environments, Test and Product, that a UserContext records.
 */
package com.evdatro.lego.biz.common.model.value;

public enum SystemEnvironment {
  Test,
  Product
}
