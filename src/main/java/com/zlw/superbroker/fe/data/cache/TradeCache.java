/*
 * Process-wide static cache of open positions and transition records, each a list per user id,
 * plus helpers that turn these models into TradeInfo rows. The add methods skip an entry whose
 * order id is already in that user's list, so the first copy wins. getTransitionPairs expands each
 * transition into an order row and a fill row, which flattenPairs then tags and interleaves.
 */
package com.zlw.superbroker.fe.data.cache;

import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.TimeConverter;
import com.zlw.superbroker.fe.data.price.model.TradeInfo;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.AddTradeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易的缓存类
 */
public class TradeCache {

  public static Map<String,List<TradeInfo>> tradeInfos;
  /**
   * Keyed by the id passed to addTransition; while entries come only through it, each list holds
   * at most one model per orderId.
   */
  public static Map<String,List<ForeignTransitionModel>> transitions;
  /**
   * Keyed by the uid passed to addPosition; while entries come only through it, each list holds at
   * most one model per ord.
   */
  public static Map<String,List<ForeignPositionModel>> positions;


  static  {
    tradeInfos = new HashMap<>();
    transitions = new HashMap<>();
    positions = new HashMap<>();
  }

  //添加交易转换承接单
  public static void addTransition(String uuid,ForeignTransitionModel transition){
    List<ForeignTransitionModel> foreignTranstionModels = transitions.get(uuid);
    if (foreignTranstionModels != null){
      boolean flag = false;
      for (ForeignTransitionModel f : foreignTranstionModels){
        // A matching orderId means the transition is already cached, so the new one is dropped
        // rather than replacing the old.
        if (f.getOrderId().equals(transition.getOrderId())){
          flag = true;
          break;
        }
      }
      if (flag)
        return;
    }else {
      foreignTranstionModels = new ArrayList<>();
    }
    foreignTranstionModels.add(transition);
    // The put matters only for a newly created list; an existing list was already changed in
    // place.
    transitions.put(uuid,foreignTranstionModels);
  }

  //添加持仓单
  public static void addPosition(String uid,ForeignPositionModel position){
    List<ForeignPositionModel> foreignPositionModels = positions.get(uid);
    if (foreignPositionModels != null && foreignPositionModels.size() > 0){
      boolean flag = false;
      for (ForeignPositionModel f : foreignPositionModels){
        if (f.getOrd().equals(position.getOrd())){
          flag = true;
          break;
        }
      }
      if (flag){
        return;
      }
    } else{
      foreignPositionModels = new ArrayList<>();
    }
    foreignPositionModels.add(position);
    positions.put(uid,foreignPositionModels);
  }

  //移除持仓单
  public static void removePosition(String uid,String ord){
    List<ForeignPositionModel> foreignPositionModels = positions.get(uid);
    if (foreignPositionModels != null){
      ForeignPositionModel foreignPositionModelTmp = null;
      // No break here, so with several matching ord values the last one is removed; ord must be
      // non-null because equals is called on it.
      for (ForeignPositionModel f : foreignPositionModels){
        if (ord.equals(f.getOrd())){
          foreignPositionModelTmp = f;
        }
      }
      if (foreignPositionModelTmp != null){
        foreignPositionModels.remove(foreignPositionModelTmp);
      }
      positions.put(uid,foreignPositionModels);
    }
  }

  //返回交易对
  public static List<TradeInfo[]> getTransitionPairs(String uid){
    // Returns null, not an empty list, when no transitions are cached at all or none exist for
    // this uid.
    if (transitions.size() > 0) {
      List<ForeignTransitionModel> tmps = transitions.get(uid);
      if (tmps != null) {
        List<TradeInfo[]> tradeInfoList = new ArrayList<>();
        for (ForeignTransitionModel trans : tmps){
          TradeInfo[] tradeInfoInner = new TradeInfo[2];
          // Index 0 describes the order, with its order price and open time; index 1 describes the
          // fill, with the executed price and trade time; all other arguments match.
          TradeInfo tradeInfo1 = new TradeInfo(trans.getInstrumentId(),trans.getInstrumentId(), 0.0,trans.getDirect(),trans.getVol_d(),
              trans.getOrderPrice(),trans.getOpenTime(),trans.getCommission(),"$",trans.getOrderId(),trans.getProt(),null);
          TradeInfo tradeInfo2 = new TradeInfo(trans.getInstrumentId(),trans.getInstrumentId(),0.0,trans.getDirect(),trans.getVol_d(),
              trans.getPrice(),trans.getTradeTime(),trans.getCommission(),"$",trans.getOrderId(),trans.getProt(),null);
          tradeInfoInner[0] = tradeInfo1;
          tradeInfoInner[1] = tradeInfo2;
          tradeInfoList.add(tradeInfoInner);
        }
        return tradeInfoList;
      }
    }
    return null;
  }

  /**
   * Null input gives null and an empty list gives an empty list; the commission argument is 0.0
   * here, where getTransitionPairs passes the model's commission.
   */
  public static List<TradeInfo> toTradeInfos(List<ForeignPositionModel> models){
    List<TradeInfo> tmps = null;
    if (models != null) {
      tmps = new ArrayList<>();
      for (ForeignPositionModel model : models) {
        TradeInfo tradeInfo = new TradeInfo(model.getIid(), model.getIid(), 0.0, model.getSide(), model.getVol_d(),
                model.getPr(), model.getDeputeTime(), 0.0, "$", model.getOrd(), model.getProt(),null);
        tmps.add(tradeInfo);
      }
    }
    return tmps;
  }


  public static List<TradeInfo> flattenPairs(List<TradeInfo[]> origin){
    List<TradeInfo> result = null;
    // Null or empty input yields an empty list, never null, unlike the other converters.
    if (origin == null || origin.size() == 0){
      result = new ArrayList<>();
    }else{
      result = new ArrayList<>();
      for (TradeInfo[] arr : origin){
        // Mutates the caller's objects: the order row gets cvol 0.0 and the fill row 1.0, then
        // both are appended, so two pairs become four entries ordered order, fill, order, fill.
        arr[0].setCvol(0.0);
        arr[1].setCvol(1.0);
        result.add(arr[0]);
        result.add(arr[1]);
      }
    }
    return result;
  }

  public static List<TradeInfo> getPositionsByIid(List<ForeignPositionModel> positions,String iid){
    List<TradeInfo> tmps = null;
    // Returns null for a null or empty list but an empty list when nothing matches iid; iid must
    // be non-null.
    if (positions != null && positions.size() > 0){
      List<ForeignPositionModel> tmpModels = new ArrayList<>();
      List<ForeignPositionModel> foreignPositionModels = new ArrayList<>();
      for (ForeignPositionModel f : positions) {
        if (iid.equals(f.getIid())){
          tmpModels.add(f);
        }
      }

      if (tmpModels.size() > 0){
        //转换前先生成源数据的副本
        for (ForeignPositionModel f : tmpModels) {
          // Fields not copied below keep their defaults; toTradeInfos reads only iid, side, vol_d,
          // pr, deputeTime, ord and prot, and all of these are copied.
          ForeignPositionModel foreignPositionModel = new ForeignPositionModel();
          foreignPositionModel.setCurPrice(f.getCurPrice());
          foreignPositionModel.setDeputeTime(f.getDeputeTime());
          foreignPositionModel.setHoldCost(f.getHoldCost());
          foreignPositionModel.setIid(f.getIid());
          foreignPositionModel.setOrd(f.getOrd());
          foreignPositionModel.setPoundage(f.getPoundage());
          foreignPositionModel.setPoundage(f.getPoundage());
          foreignPositionModel.setPr(f.getPr());
          foreignPositionModel.setProt(f.getProt());
          foreignPositionModel.setProv(f.getProv());
          foreignPositionModel.setSide(f.getSide());
          foreignPositionModel.setVol_d(f.getVol_d());
          foreignPositionModel.setStopv(f.getStopv());
          foreignPositionModels.add(foreignPositionModel);
        }
      }
      tmps = toTradeInfos(foreignPositionModels);
    }
    return tmps;
  }

  /**
   * AddTradeModel 转换为TradeInfo
   */
  public static TradeInfo toTradeInfo(AddTradeModel addTradeModel){
    TradeInfo tradeInfo  = null;
    // Any exception, including one from a null addTradeModel, is printed and the TradeInfo filled
    // so far is returned, so callers get a non-null object whose fields after the failing step
    // stay unset.
    try {
      tradeInfo = new TradeInfo();
      tradeInfo.setIid(addTradeModel.getIid());
      tradeInfo.setPid(addTradeModel.getPid());
      tradeInfo.setCvol(addTradeModel.getCvol());
      tradeInfo.setSide(addTradeModel.getSide());
      tradeInfo.setVol(addTradeModel.getVol());
      tradeInfo.setPr(addTradeModel.getPr());
      tradeInfo.setDt(TimeConverter.toLocalTime(CommonUtils.parseTimeMillis(addTradeModel.getDt(), "yyyy-MM-dd HH:mm:ss")));
      tradeInfo.setComm(addTradeModel.getComm());
      tradeInfo.setCurrency(addTradeModel.getCurrency());
      tradeInfo.setTid(addTradeModel.getTid());
      tradeInfo.setOpenIds(addTradeModel.getOpenids());
      tradeInfo.setProt(addTradeModel.getProt());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return tradeInfo;
  }
}
