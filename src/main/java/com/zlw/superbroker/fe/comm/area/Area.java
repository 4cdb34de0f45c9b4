/*
 * Builds the province and city list lazily from a text table and looks names up by id. Each table
 * row is space-separated: the province id, the province name, then id and name pairs for its
 * cities. getAllProvince parses all rows once into Province objects holding City lists, caches the
 * result in a static field and returns that same list afterwards. getProvinceName walks the list
 * to turn a province id and a city id into display text.
 */
package com.zlw.superbroker.fe.comm.area;

import java.util.ArrayList;
import java.util.List;

/**
 * Provinces of mainland China with some of their cities (districts for the four municipalities),
 * keyed by their administrative division codes.
 */
public class Area {
    /**
     * Municipality rows use six-digit district ids and the other rows four-digit city ids; every
     * name must be a single token and every id must have a name after it, or the pairwise parse
     * breaks.
     */
    private static final String[] TABLE = {
            "11 北京 110101 东城 110102 西城 110105 朝阳 110106 丰台 110107 石景山 110108 海淀",
            "12 天津 120101 和平 120102 河东 120103 河西 120104 南开 120105 河北 120106 红桥",
            "13 河北 1301 石家庄 1302 唐山 1303 秦皇岛 1304 邯郸 1305 邢台 1306 保定",
            "14 山西 1401 太原 1402 大同 1403 阳泉 1404 长治",
            "15 内蒙古 1501 呼和浩特 1502 包头 1503 乌海 1504 赤峰",
            "21 辽宁 2101 沈阳 2102 大连 2103 鞍山 2104 抚顺",
            "22 吉林 2201 长春 2202 吉林 2203 四平",
            "23 黑龙江 2301 哈尔滨 2302 齐齐哈尔 2306 大庆",
            "31 上海 310101 黄浦 310104 徐汇 310105 长宁 310106 静安 310115 浦东",
            "32 江苏 3201 南京 3202 无锡 3203 徐州 3204 常州 3205 苏州",
            "33 浙江 3301 杭州 3302 宁波 3303 温州 3304 嘉兴",
            "34 安徽 3401 合肥 3402 芜湖 3403 蚌埠",
            "35 福建 3501 福州 3502 厦门 3503 莆田 3505 泉州",
            "36 江西 3601 南昌 3602 景德镇 3603 萍乡 3604 九江",
            "37 山东 3701 济南 3702 青岛 3703 淄博 3706 烟台",
            "41 河南 4101 郑州 4102 开封 4103 洛阳",
            "42 湖北 4201 武汉 4202 黄石 4203 十堰 4205 宜昌",
            "43 湖南 4301 长沙 4302 株洲 4303 湘潭",
            "44 广东 4401 广州 4402 韶关 4403 深圳 4404 珠海 4406 佛山",
            "45 广西 4501 南宁 4502 柳州 4503 桂林",
            "46 海南 4601 海口 4602 三亚",
            "50 重庆 500103 渝中 500105 江北 500106 沙坪坝 500107 九龙坡",
            "51 四川 5101 成都 5103 自贡 5104 攀枝花 5107 绵阳",
            "52 贵州 5201 贵阳 5202 六盘水 5203 遵义",
            "53 云南 5301 昆明 5303 曲靖 5304 玉溪",
            "54 西藏 5401 拉萨",
            "61 陕西 6101 西安 6102 铜川 6103 宝鸡 6104 咸阳",
            "62 甘肃 6201 兰州 6202 嘉峪关 6203 金昌",
            "63 青海 6301 西宁",
            "64 宁夏 6401 银川 6402 石嘴山",
            "65 新疆 6501 乌鲁木齐 6502 克拉玛依"
    };

    private static List<Province> provinces;

    public static List<Province> getAllProvince() {
        // The list is built only on the first call; later calls return the same instance, so a
        // change one caller makes to it is seen by every other caller.
        if (provinces == null) {
            List<Province> list = new ArrayList<>();
            for (String row : TABLE) {
                String[] parts = row.split(" ");
                List<City> cities = new ArrayList<>();
                // Starts at index 2 and steps by pairs: the row for province 46 splits into 6
                // tokens, giving cities 4601 and 4602 from indices 2 to 5.
                for (int i = 2; i < parts.length; i += 2) {
                    cities.add(new City(Integer.parseInt(parts[i]), parts[i + 1]));
                }
                list.add(new Province(Integer.parseInt(parts[0]), parts[1], cities));
            }
            provinces = list;
        }
        return provinces;
    }

    /**
     * "province city" for the two ids; "" when the province is unknown, the province alone when
     * the city is.
     */
    public static String getProvinceName(int provinceId, int cityId) {
        // Province 46 with city 4602 returns the province and city names joined by a space, with
        // city 9999 only the province name, and province 99 gives the empty string.
        for (Province province : getAllProvince()) {
            if (province.getId() == provinceId) {
                for (City city : province.getCity()) {
                    if (city.getId() == cityId) {
                        return province.getName() + " " + city.getName();
                    }
                }
                return province.getName();
            }
        }
        return "";
    }
}
