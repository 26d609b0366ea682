package fxc.dev.fox_tracking;

public final class R {
  private R() {
  }
}
