package com.mt.mtdownloadmanager;

public final class R {

  private R() {
  }
}
