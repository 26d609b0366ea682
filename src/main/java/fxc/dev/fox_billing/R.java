package fxc.dev.fox_billing;

public final class R {
  private R() {
  }
}
