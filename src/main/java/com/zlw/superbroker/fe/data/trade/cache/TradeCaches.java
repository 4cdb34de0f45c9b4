/*
 * Keeps process-wide trading state in static fields of nested holder classes: account balance,
 * open positions, pending orders, the latest order record, an offset setting, the variety list and
 * light settings. Callers replace a whole model through a setter, or edit positions and pending
 * orders in place by order id, and readers get the same objects back rather than copies. clearAll
 * resets five of the holders but leaves the offset and light settings as they are. Varieties are
 * looked up by their sym code, and the enabled check is reached through isVarietyEnabled.
 */
package com.zlw.superbroker.fe.data.trade.cache;

import android.text.TextUtils;

import com.zlw.superbroker.fe.comm.point.Point;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.auth.model.VarietyBeanModel;
import com.zlw.superbroker.fe.data.base.model.OrderRecordModel;
import com.zlw.superbroker.fe.data.setting.model.OffsetBean;
import com.zlw.superbroker.fe.data.setting.request.UpdateFeLightRequest;
import com.zlw.superbroker.fe.data.trade.model.BalanceInfoModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPendingModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionListModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignUpdPendingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易信息缓存
 */

public class TradeCaches {

    /**
     * 清除所有可移除的交易信息缓存
     */
    public static void clearAll() {
        // Only balance, positions, pending orders, varieties and the order record are reset;
        // OffsetCache and FeLightCache keep their values across this call.
        BalanceCache.setBalanceInfo(null);
        PositionCache.clearPositions();
        PendingOrderCache.clearPendingOrders();
        VarietyCache.clearVarieties();
        OrderRecordCache.clearRecord();
    }


    /**
     * Holds the latest balance model in a public field that readers access directly; null means
     * none is loaded, which is what clearAll sets.
     */
    public static class BalanceCache {

        public static BalanceInfoModel balanceInfo;

        public static void setBalanceInfo(BalanceInfoModel balanceInfo) {
            BalanceCache.balanceInfo = balanceInfo;
        }
    }

    /**
     * Wraps a whole position list model; every edit works on the list returned by its getData, so
     * the model passed to setPositionList is changed in place.
     */
    public static class PositionCache {

        static ForeignPositionListModel positionList;

        public static ForeignPositionListModel getPositionList() {
            return positionList;
        }

        public static void setPositionList(ForeignPositionListModel positionList) {
            PositionCache.positionList = positionList;
        }

        /**
         * Does nothing until a list with data has been set. Entries are keyed by getOrd and
         * compared with TextUtils.equals, which treats two nulls as equal: with ords A and B
         * cached, adding another B is ignored while C is appended. position must be non-null.
         */
        public static void addPosition(ForeignPositionModel position) {
            if (positionList != null && positionList.getData() != null) {
                if (!hasPosition(position.getOrd())) {
                    positionList.getData().add(position);
                }
            }
        }

        /**
         * Assumes positionList and its data are non-null, which addPosition checks before calling.
         */
        private static boolean hasPosition(String ord) {
            for (ForeignPositionModel position : positionList.getData()) {
                if (TextUtils.equals(position.getOrd(), ord)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The loop stops at the first entry whose ord matches and removes that one only; an
         * unknown order or an unloaded list leaves the cache unchanged.
         */
        public static void removePosition(String order) {
            if (positionList != null && positionList.getData() != null) {
                ForeignPositionModel position = null;
                for (ForeignPositionModel pos : positionList.getData()) {
                    if (TextUtils.equals(pos.getOrd(), order)) {
                        position = pos;
                        break;
                    }
                }
                if (position != null) {
                    positionList.getData().remove(position);
                }
            }
        }

        /**
         * Returns the model's own data list, not a copy, so caller edits change the cache; with no
         * model loaded it returns a new empty list instead.
         */
        public static List<ForeignPositionModel> getPositions() {
            List<ForeignPositionModel> positions = new ArrayList<>();
            return positionList != null ? positionList.getData() : positions;
        }

        /**
         * Returns null when no model is loaded but an empty list when one is loaded and nothing
         * matches, so callers must tell the two apart. With iids X, Y, X cached, asking for X
         * yields the first and third positions in that order.
         */
        public static List<ForeignPositionModel> findPositionsByIid(String iid) {
            List<ForeignPositionModel> sameIidPositions = new ArrayList<>();
            if (positionList != null) {
                for (ForeignPositionModel position : positionList.getData()) {
                    if (TextUtils.equals(position.getIid(), iid)) {
                        sameIidPositions.add(position);
                    }
                }
            } else {
                sameIidPositions = null;
            }
            return sameIidPositions;
        }

        /**
         * Gives false both when nothing is loaded and when no position carries the iid.
         */
        public static boolean containsPositionIid(String iid) {
            if (positionList != null) {
                for (ForeignPositionModel position : positionList.getData()) {
                    if (TextUtils.equals(position.getIid(), iid)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Drops the reference only; a list obtained earlier from getPositions keeps its entries.
         */
        public static void clearPositions() {
            positionList = null;
        }
    }

    /**
     * Holds at most one order record; createRecord and setRecord both overwrite whatever was
     * there.
     */
    public static class OrderRecordCache {

        private static OrderRecordModel record;

        public static OrderRecordModel getRecord() {
            return record;
        }

        public static void setRecord(OrderRecordModel record) {
            OrderRecordCache.record = record;
        }

        public static void createRecord(String code, int cancelCode, int closeOffset) {
            record = new OrderRecordModel(code, cancelCode, closeOffset);
        }

        /**
         * Package-private; clearAll calls it to reset the record.
         */
        static void clearRecord() {
            record = null;
        }

    }

    /**
     * Not reset by clearAll, so the offset survives until setOffset replaces it.
     */
    public static class OffsetCache {

        private static OffsetBean offset;

        public static OffsetBean getOffset() {
            return offset;
        }

        public static void setOffset(OffsetBean offset) {
            OffsetCache.offset = offset;
        }
    }

    public static class VarietyCache {

        private static List<VarietyBeanModel> varieties;

        /**
         * Returns the spread of the first variety whose sym equals the code; when no list is
         * loaded or nothing matches, it falls back to Point.getPoint for the same code, so some
         * value is returned either way.
         */
        public static int getSpread(String variety) {
            if (varieties != null) {
                for (VarietyBeanModel currentVariety : varieties) {
                    if (currentVariety.getSym().equals(variety)) {
                        return currentVariety.getSpread();
                    }
                }
            }
            return Point.getPoint(variety);
        }

        /**
         * Returns the first variety whose sym equals the code, or null when the list is unloaded
         * or lacks it.
         */
        public static VarietyBeanModel findVariety(String varietyCode) {
            if (varieties != null) {
                for (VarietyBeanModel variety : varieties) {
                    if (variety.getSym().equals(varietyCode)) {
                        return variety;
                    }
                }
            }
            return null;
        }

        public static boolean containsVariety(String varietyCode) {
            if (varieties != null) {
                for (VarietyBeanModel variety : varieties) {
                    if (variety.getSym().equals(varietyCode)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Stores the caller's list itself, which addVarieties and clearVarieties later change in
         * place.
         */
        public static void setVarieties(List<VarietyBeanModel> varieties) {
            VarietyCache.varieties = varieties;
        }

        /**
         * Appends to the stored list, so setVarieties must have supplied a non-null, modifiable
         * list first.
         */
        public static void addVarieties(List<VarietyBeanModel> vars) {
            varieties.addAll(vars);
        }

        /**
         * A code counts as enabled only when a variety with that sym has enable exactly 1; any
         * other value, an unknown code or an empty list gives false.
         */
        private static boolean isEnabled(String code) {
            if (varieties == null || varieties.size() == 0) {
                return false;
            }
            for (VarietyBeanModel variety : varieties) {
                if (TextUtils.equals(code, variety.getSym()) && variety.getEnable() == 1) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Empties the list in place rather than dropping it, so the list given to setVarieties is
         * emptied too and addVarieties keeps working afterwards.
         */
        public static void clearVarieties() {
            if (varieties != null) {
                varieties.clear();
            }
        }
    }

    /**
     * Each mutator reassigns pendingOrders to pendingList.getData() after a change, so both fields
     * point at one list.
     */
    public static class PendingOrderCache {

        static ForeignPendingListModel pendingList;
        static List<ForeignPendingModel> pendingOrders;

        /**
         * pendingList must be non-null, since its data is read right away.
         */
        public static void setPendingList(ForeignPendingListModel pendingList) {
            PendingOrderCache.pendingList = pendingList;
            PendingOrderCache.pendingOrders = PendingOrderCache.pendingList.getData();
        }

        public static ForeignPendingListModel getPendingList() {
            return pendingList;
        }

        /**
         * Appends without looking for an existing order id; ignored until a list with data is
         * loaded.
         */
        public static void addPendingOrder(ForeignPendingModel pending) {
            if (pendingList != null && pendingList.getData() != null) {
                pendingList.getData().add(pending);
                pendingOrders = pendingList.getData();
            }
        }

        /**
         * Removes the first entry whose order id matches; an unknown id changes nothing.
         */
        public static void removePendingOrder(String orderId) {
            if (pendingList != null && pendingList.getData() != null) {
                ForeignPendingModel toRemove = null;
                for (ForeignPendingModel pending : pendingList.getData()) {
                    if (TextUtils.equals(pending.getOrderId(), orderId)) {
                        toRemove = pending;
                        break;
                    }
                }
                if (toRemove != null) {
                    pendingList.getData().remove(toRemove);
                    pendingOrders = pendingList.getData();
                }
            }
        }

        /**
         * Finds the pending order whose id equals the update's ord and overwrites its fields in
         * place; updates for unknown ids are dropped. The update itself must be non-null.
         */
        public static void updatePendingOrder(ForeignUpdPendingModel foreignUpdPending) {
            if (pendingList != null && pendingList.getData() != null) {
                ForeignPendingModel target = null;
                for (ForeignPendingModel pending : pendingList.getData()) {
                    if (TextUtils.equals(pending.getOrderId(), foreignUpdPending.getOrd())) {
                        target = pending;
                        break;
                    }
                }
                if (target != null) {
                    target.setOrderId(foreignUpdPending.getOrd());
                    target.setAccountId(foreignUpdPending.getAid());
                    target.setPrice(foreignUpdPending.getOpr());
                    target.setCurPrice(foreignUpdPending.getPr());
                    target.setExp(CommonUtils.parseDateTime(foreignUpdPending.getExp()));
                    target.setDeposit(foreignUpdPending.getApr());
                    target.setProv(foreignUpdPending.getLim());
                    target.setStopv(foreignUpdPending.getStop());
                    // tp 1 maps to B and every other value to S, so tp 2 and tp 0 both give S.
                    target.setDirect(foreignUpdPending.getTp() == 1 ? "B" : "S");
                    target.setDeputeTime(CommonUtils.parseDateTime(foreignUpdPending.getTime()));
                    target.setTvol(foreignUpdPending.getTvol());
                    pendingOrders = pendingList.getData();
                }
            }

        }

        /**
         * pendingList is nulled first, but pendingOrders still points at the old data list, so
         * clearing it empties that list for anyone else holding it, including earlier getData
         * results.
         */
        public static void clearPendingOrders() {
            pendingList = null;
            if (pendingOrders != null) {
                pendingOrders.clear();
            }
        }

    }

    /**
     * Keeps the last FT result and an update request built from it; both change together in
     * setFtResult, and clearAll leaves them alone.
     */
    public static class FeLightCache {

        private static FeFTResult ftResult;
        private static UpdateFeLightRequest lightRequest;

        /**
         * True only when a result is loaded and its has_open is 1.
         */
        public static boolean isFeOpen() {
            if (ftResult != null) {
                return ftResult.getHas_open() == 1;
            }
            return false;
        }

        public static FeFTResult getFtResult() {
            return ftResult;
        }

        /**
         * ftResult must be non-null; the request is rebuilt from hand, has_open, has_win,
         * stop_win, has_lose and stop_lose in that argument order, so getLightRequest mirrors the
         * latest result.
         */
        public static void setFtResult(FeFTResult ftResult) {
            FeLightCache.ftResult = ftResult;
            lightRequest = new UpdateFeLightRequest(ftResult.getHand()
                    , ftResult.getHas_open(), ftResult.getHas_win(), ftResult.getStop_win()
                    , ftResult.getHas_lose(), ftResult.getStop_lose());
        }

        public static UpdateFeLightRequest getLightRequest() {
            return lightRequest;
        }
    }

    /**
     * Public entry to the private VarietyCache.isEnabled check.
     */
    public static boolean isVarietyEnabled(String code) {
        return VarietyCache.isEnabled(code);
    }
}
