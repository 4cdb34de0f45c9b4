package com.zlw.superbroker.fe.data.cache;

import android.content.Context;
import android.util.Log;

import c.o;
import c.x;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * okhttpclient的工厂类
 */

public class HttpClientFactory {



  private Context context;
  /**
   * Starts empty and nothing here fills it, so the fallback returns the empty or null system
   * result.
   */
  private List<String> ipList = new ArrayList<>();
  public HttpClientFactory(Context context) {
    this.context = context;
  }

  /**
   * Both timeouts are 60 seconds; the fallback resolver is applied to every host.
   */
  public x createClient(){
    x okHttpClient = new x.a_2()
            .a(60L, TimeUnit.SECONDS)
            .b(60L, TimeUnit.SECONDS)
            .a(createLoggingInterceptor())
            .a(new DnsFallback())
            .a();

    return okHttpClient;
  }


  /**
   * BODY level logs full request and response bodies.
   */
  private c.b.a_2 createLoggingInterceptor(){
    c.b.a_2 loggingInterceptor = new c.b.a_2(new c.b.a_2.b_2() {
      @Override
      public void log(String message) {
        Log.i("ExchangeClientRest","body: " + message);
      }
    });
    loggingInterceptor.a(c.b.a_2.a_3.BODY);
    return loggingInterceptor;
  }

  /**
   * 系统解析失败或结果为空时，改用ip列表中的地址。
   */
  class DnsFallback implements o {
    private final o defaultDns = o.b;

    @Override
    public List<InetAddress> a(String hostname) throws UnknownHostException {
      Log.d("OKHttpManager", "hostname : " + hostname);
      List<InetAddress> validInetAddress = null;
      try {
        validInetAddress = defaultDns.a(hostname);
      } catch (UnknownHostException e) {
        Log.w("OKHttpManager", "System throws UnknownHostException !");
        e.printStackTrace();
      }

      // The fallback covers both a thrown UnknownHostException and an empty result.
      if (validInetAddress == null || validInetAddress.isEmpty()) {
        Log.d("OKHttpManager", "validInetAddress is null or is empty!");

        if (ipList == null || ipList.size() == 0) {
          Log.d("OKHttpManager", "ip list is null !");
        } else {
          validInetAddress = new ArrayList<>();
          for (String ip : ipList) {
            // getByName on a literal IP does no lookup, but a malformed entry throws
            // UnknownHostException to the caller.
            validInetAddress.add(InetAddress.getByName(ip));
          }
        }
      } else {
        Log.d("OKHttpManager", "validInetAddress : " + validInetAddress);
      }
      // May return null when both the system lookup and the list yield nothing.
      return validInetAddress;
    }
  }

}
