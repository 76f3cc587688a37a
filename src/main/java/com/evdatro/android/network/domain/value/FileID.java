/*
 * Wraps a file id string with no null check. toString prints the whole value as FileID(...).
 */
package com.evdatro.android.network.domain.value;

public final class FileID {
  public final String value;

  FileID(String value) {
    this.value = value;
  }

  public static FileID with(String value) {
    return new FileID(value);
  }

  @Override public String toString() {
    return "FileID(" + value + ")";
  }
}
