/*
 * Event object whose success flag defaults to false unless passed at construction.
 */
package com.zlw.superbroker.fe.view.auth.event;

/**
 * 登录事件
 */
public final class LoginEvent {
      public boolean success = false;

      public LoginEvent() {
      }

      public LoginEvent(boolean success) {
            this.success = success;
      }
}
