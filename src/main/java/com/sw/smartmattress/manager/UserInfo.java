/*
 * Holds one process-wide set of sleep-session values for the signed-in user and turns them into a
 * sleep report: durations, a 100-based score, a rating, comments and suggestions. Measurements
 * arrive through setters and the add methods, and scoring rules arrive as parallel lists through
 * setCriterionList, setCommentList and setSuggestionList. sleepScore reads all of this, fills
 * dotRating, suggestion and overallRating, and rebuilds the request body that getCriterionBody
 * returns. levelBedCount_calibration must run before sleepScore, because only it sets the
 * leave-bed count that the score uses.
 */
package com.sw.smartmattress.manager;

import com.sw.smartmattress.bean.Criterion;
import com.sw.smartmattress.queue.SingleLineChartList;
import com.sw.smartmattress.util.SingleReportHelper;
import com.sw.smartmattress.util.TimeFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc: 用户信息类
 */
public class UserInfo {
    private String userId;//用户id
    private String userName;//用户昵称
    private String reportUserName;//用户备注名字
    private int monitorId;//设备id
    private int number;//第几次睡眠（某一监测表的某一用户的排序）
    private int firstTurnOver;//第一次翻身
    private int lastAwakeTime;//最后一次清醒时间
    private int turnOverInterval;//翻身时间间隔
    /**
     * Seconds since midnight, parsed by setStartTime; sleepScore adds firstTurnOver to it to get
     * the clock time of going to bed.
     */
    private int startTime;//上床时间
    private int firstlightSleepTime;//第一次浅睡
    private int lightSleepTime;//浅睡总时间
    private int firstDeepSleepTime;//第一次进入深睡
    private int deepSleepTime;//深睡总时间
    private int awakeCount;//清醒次数
    private int levelBedCount;//离床次数
    private int TurnOverCount;//翻身次数
    private int avgHeartRate;//平均心率
    private int avBreathRate;//平均呼吸
    /**
     * Written only by levelBedCount_calibration and read only by sleepScore; levelBedCount itself
     * is never used in scoring.
     */
    private int levelBedCount_score;//离床次数（校准后）

    private int LastLeaveBedTime;//最后一次离床时间(单位s)
    private SingleLineChartList turnOverTimeList;//翻身时间集合
    /**
     * Read only by levelBedCount_calibration, which steps through its odd indices as the limits
     * for counting levelBedList entries.
     */
    private List<Integer> sleepList = new ArrayList<>();// 睡眠数据
    private List<Integer> levelBedList = new ArrayList<>();// 离床数据(未校准)
    private String dotRating;//评语集合
    private String overallRating;//综合评级（良）
    private String suggestion;//标准建议集合
    /**
     * sleepScore reads fixed indices 0 to 6, one per scoring section in section order, so the list
     * needs at least seven entries for every section that produces a comment.
     */
    private List<String> TitleList = new ArrayList<>();//睡眠标准标题集合
    //下面是睡眠打分评语
    private List<String> CFAList = new ArrayList<>();
    private List<String> CSTList = new ArrayList<>();
    private List<String> CCLList = new ArrayList<>();
    private List<String> CCSList = new ArrayList<>();
    private List<String> CDEList = new ArrayList<>();
    private List<String> CSLList = new ArrayList<>();
    private List<String> CAWList = new ArrayList<>();
    //下面是睡眠打分标准
    private List<Criterion> FAList = new ArrayList<>();
    private List<Criterion> STList = new ArrayList<>();
    private List<Criterion> CLList = new ArrayList<>();
    private List<Criterion> CSList = new ArrayList<>();
    private List<Criterion> DEList = new ArrayList<>();
    private List<Criterion> SLList = new ArrayList<>();
    private List<Criterion> AWList = new ArrayList<>();
    private List<Criterion> SCList = new ArrayList<>();
    //下面是睡眠标准建议集合
    private List<String> SFAList = new ArrayList<>();
    private List<String> SSTList = new ArrayList<>();
    private List<String> SCLList = new ArrayList<>();
    private List<String> SCSList = new ArrayList<>();
    private List<String> SDEList = new ArrayList<>();
    private List<String> SSLList = new ArrayList<>();
    private List<String> SAWList = new ArrayList<>();
    private List<String> SSCList = new ArrayList<>();

    /**
     * Cleared at the start of each sleepScore run, so it only ever describes the most recent
     * scoring.
     */
    private StringBuffer CriterionBodyStringBuffer = new StringBuffer();//任务评分标准body


    /**
     * The holder's static field is set when the holder class is first loaded, which the JVM does
     * once and thread-safely on the first getInstance call.
     */
    private static class UserInfoHolder {
        private static UserInfo userInfo = new UserInfo();
    }

    private UserInfo() {
        // The field is still null during the holder's own construction, so this branch runs only
        // for later constructor calls. It then creates and catches an exception and prints its
        // stack trace, and the object is still built.
        if (null != UserInfoHolder.userInfo) {
            try {
                throw new IllegalAccessException("单例对象已经被实例化，请不要非法反射构造函数");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static UserInfo getInstance() {
        return UserInfoHolder.userInfo;
    }


    /**
     * Resets only the sleep accumulators and first-onset times; turn-over, leave-bed, heart and
     * breath values keep their previous values.
     */
    public void initSleep() {//初始化睡眠信息
        lightSleepTime = 0;
        deepSleepTime = 0;
        firstlightSleepTime = 0;
        firstDeepSleepTime = 0;
        awakeCount = 0;
    }

    /**
     * Only the id and name are cleared; report data and scoring lists stay on the singleton.
     */
    public void clearUserInfo() {//登出退清除用户信息
        userId = null;
        userName = null;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the given list references directly, so changes the caller makes later show up in the
     * next sleepScore run.
     */
    public void setSuggestionList(List<String> SFAList, List<String> SSTList, List<String> SCLList, List<String> SCSList, List<String> SDEList, List<String> SSLList, List<String> SAWList, List<String> SSCList) {
        this.SFAList = SFAList;
        this.SSTList = SSTList;
        this.SCLList = SCLList;
        this.SCSList = SCSList;
        this.SDEList = SDEList;
        this.SSLList = SSLList;
        this.SAWList = SAWList;
        this.SSCList = SSCList;
    }

    public void setCriterionList(List<Criterion> FAList, List<Criterion> STList, List<Criterion> CLList, List<Criterion> CSList, List<Criterion> DEList, List<Criterion> SLList, List<Criterion> AWList, List<Criterion> SCList, List<String> TitleList) {
        this.FAList = FAList;
        this.STList = STList;
        this.CLList = CLList;
        this.CSList = CSList;
        this.DEList = DEList;
        this.SLList = SLList;
        this.AWList = AWList;
        this.SCList = SCList;
        this.TitleList = TitleList;
    }

    public void setCommentList(List<String> CFAList, List<String> CSTList, List<String> CCLList, List<String> CCSList, List<String> CDEList, List<String> CSLList, List<String> CAWList) {
        this.CFAList = CFAList;
        this.CSTList = CSTList;
        this.CCLList = CCLList;
        this.CCSList = CCSList;
        this.CDEList = CDEList;
        this.CSLList = CSLList;
        this.CAWList = CAWList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(int monitorId) {
        this.monitorId = monitorId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public SingleLineChartList getTurnOverTimeList() {
        return turnOverTimeList;
    }

    public void setSleepList(List<Integer> sleepList) {
        this.sleepList = sleepList;
    }

    public void setLevelBedList(List<Integer> levelBedList) {
        this.levelBedList = levelBedList;
    }

    public void setTurnOverTimeList(SingleLineChartList turnOverTimeList) {
        this.turnOverTimeList = turnOverTimeList;
    }

    public int getTurnOverInterval() {
        return turnOverInterval;
    }

    public void setTurnOverInterval(int turnOverInterval) {
        this.turnOverInterval = turnOverInterval;
    }

    public void setFirstTurnOver(int firstTurnOver) {
        this.firstTurnOver = firstTurnOver;
    }

    public void setLastLeaveBedTime(int lastLeaveBedTime) {
        LastLeaveBedTime = lastLeaveBedTime;
    }

    public void setFirstlightSleepTime(int firstlightSleepTime) {
        this.firstlightSleepTime = firstlightSleepTime;
    }

    public void setFirstDeepSleepTime(int firstDeepSleepTime) {
        this.firstDeepSleepTime = firstDeepSleepTime;
    }

    public void setLastDeepSleepTime(int lastDeepSleepTime) {
        LastDeepSleepTime = lastDeepSleepTime;
    }

    public void setLastLightSleepTime(int lastLightSleepTime) {
        LastLightSleepTime = lastLightSleepTime;
    }

    private int LastLightSleepTime;
    private int LastDeepSleepTime;

    /**
     * Expects "HH:mm:ss"; "22:30:15" gives 22*3600 + 30*60 + 15 = 81015. Any failure (null, fewer
     * than three parts, non-numeric parts) prints the stack trace and sets 0.
     */
    public void setStartTime(String startTime) {
        try {
            String s[] = startTime.split(":");
            this.startTime = Integer.parseInt(s[0]) * 3600 + Integer.parseInt(s[1]) * 60 + Integer.parseInt(s[2]);
        } catch (Exception e) {
            e.printStackTrace();
            this.startTime = 0;
        }

    }

    /**
     * Adds to the running total rather than replacing it, so initSleep must run before a new
     * session is accumulated.
     */
    public void addLightSleepTime(int lightSleepTime) {
        this.lightSleepTime += lightSleepTime;
    }


    public void addDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime += deepSleepTime;
    }

    public int getLevelBedCount() {
        return levelBedCount;
    }

    public void setLevelBeaCount(int levelBedCount) {
        this.levelBedCount = levelBedCount;
    }

    public int getTurnOverCount() {
        return TurnOverCount;
    }

    public void setTurnOverCount(int turnOverCount) {
        TurnOverCount = turnOverCount;
    }

    public int getLastAwakeTime() {
        return lastAwakeTime;
    }

    public void setLastAwakeTime(int lastAwakeTime) {
        this.lastAwakeTime = lastAwakeTime;
    }

    public void addAwakeCount() {
        this.awakeCount++;
    }

    /**
     * 获取卧床时长 最后一次离床时间减第一次翻身时间
     */
    public String inBedTime() {
        return TimeFormat.getHowTime(inBedTime_integer());
    }

    /**
     * Subtracts the first turn-over time from the last leave-bed time. For example, 30000 and 600
     * give 29400. A negative difference counts as 0.
     */
    public int inBedTime_integer() {
        // 差值为负时取0
        int a = LastLeaveBedTime - firstTurnOver;
        return a < 0 ? 0 : a;
    }

    /**
     * 获取睡眠潜伏期 上床时间与入睡时间的差
     */
    public String fallAsleepTime() {
        return TimeFormat.getHowTime(fallAsleepTime_integer());
    }

    /**
     * Picks the earlier of the two onset times and treats 0 as missing. Light 1800 with deep 2400
     * gives 1800, and both 0 gives 0. The value is returned as it is, whereas sleepScore subtracts
     * firstTurnOver before scoring.
     */
    public int fallAsleepTime_integer() {
        if (firstlightSleepTime == 0) {
            return firstDeepSleepTime;
        } else if (firstDeepSleepTime == 0) {
            return firstlightSleepTime;
        } else if (firstlightSleepTime >= firstDeepSleepTime) {
            return firstDeepSleepTime;
        } else {
            return firstlightSleepTime;
        }
    }

    /**
     * 获取清醒时间
     */
    public String awakeTime() {
        return TimeFormat.getHowTime(awakeTime_integer());
    }

    /**
     * Delegates to SingleReportHelper, looked up with the monitor id turned into a string, so the
     * result depends on that helper's state and not on fields here.
     */
    public int awakeTime_integer() {
        return SingleReportHelper.getInstance(String.valueOf(getMonitorId())).getAwakeTimeValue();
    }

    public String sleepTime() {
        return TimeFormat.getHowTime(lightSleepTime + deepSleepTime);
    }

    public String lightSleepTime() {
        return TimeFormat.getHowTime(lightSleepTime);
    }

    public int lightSleepTime_s() {
        return lightSleepTime;
    }

    public String deepSleepTime() {
        return TimeFormat.getHowTime(deepSleepTime);
    }

    public int deepSleepTime_s() {
        return deepSleepTime;
    }

    public String getAvgHeartRate() {
        return avgHeartRate + " P/M";
    }

    public int getIntAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getAvBreathRate() {
        return avBreathRate + " P/M";
    }

    public int getIntAvBreathRate() {
        return avBreathRate;
    }

    public void setAvBreathRate(int avBreathRate) {
        this.avBreathRate = avBreathRate;
    }

    /**
     * 获取睡眠效率
     */
    public String efficiency() {
        return efficiency_integer() + "%";
    }

    public int efficiency_integer() {
        return SingleReportHelper.getInstance(String.valueOf(getMonitorId())).getEfficiencyValue();
    }

    /**
     * 获取睡眠分数（同时获取睡眠评级和建议）
     */
    public int sleepScore() {
        // The score starts at 100 and each section adds its matching criterion's integer
        // adjustment. The result is not limited to any range.
        int sleepScore = 100; // 睡眠得分
        int a = 1;//标题序号
        StringBuilder sug = new StringBuilder();//建议集合
        StringBuilder com = new StringBuilder();//评语集合
        int space = 0;
        CriterionBodyStringBuffer.setLength(0);    //先删除历史变量值

        //算入睡时间
        if (firstlightSleepTime != 0 && firstlightSleepTime <= firstDeepSleepTime || firstDeepSleepTime == 0) {
            space = firstlightSleepTime - firstTurnOver;
        } else {
            space = firstDeepSleepTime - firstTurnOver;
        }
        int fallAsleepTime = space / 60;//入睡时间(分钟)
        int i = 0;
        // The first criterion whose threshold is at least the minutes wins; if none does, the last
        // entry applies. List order therefore decides the result, and an empty list leaves the
        // score unchanged.
        for (i = 0; i < FAList.size(); i++) {
            if (fallAsleepTime <= FAList.get(i).getName()) {
                sleepScore = sleepScore + FAList.get(i).getNarrate_integer();
                break;
            } else if (i == FAList.size() - 1) {
                sleepScore = sleepScore + FAList.get(i).getNarrate_integer();
                break;
            }
        }
        // A match whose adjustment is 0 leaves the score at 100, so it adds no comment, suggestion
        // or body entry.
        if (sleepScore != 100) {
            sug.append(SFAList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(0));
            com.append(FAList.get(i).getNarrate());
            com.append("，");
            com.append(CFAList.get(i));
            com.append("\n");
            a++;//标题序号加一
            appendBody(FAList, "FA", i);
        }


        //算上床睡觉时间
        int lastScore = sleepScore;
        // Converts the bedtime to an hour count. Hours before 6 move past midnight by adding 24,
        // and any remainder rounds the hour up. For example, 23:10:00 plus 600 s is 84000 s, which
        // is hour 23 with 1200 s left over and becomes 24.
        int startTime_scoer = (startTime + firstTurnOver) / 3600;//用户上床时间
        if (startTime_scoer < 6) {//小于6点加24小时计算
            startTime_scoer = startTime_scoer + 24;
        }
        if ((startTime + firstTurnOver) % 3600 > 0) {
            startTime_scoer = startTime_scoer + 1;
        }
        // Thresholds before 6 get the same +24 shift so after-midnight limits compare correctly.
        // There is no fallback to the last entry, so if nothing matches, i ends at size, the score
        // is unchanged and the block below does not run.
        for (i = 0; i < STList.size(); i++) {
            int c = STList.get(i).getName();//标准上床时间
            if (c < 6) {
                c = c + 24;
            }
            if (startTime_scoer <= c) {
                sleepScore = sleepScore + STList.get(i).getNarrate_integer();
                break;
            }
        }
        // Each later section compares with the score saved before it, so only sections that moved
        // the score add text.
        if (sleepScore != lastScore) {
            sug.append(SSTList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(1));
            com.append(STList.get(i).getNarrate());
            com.append("，");
            com.append(CSTList.get(i));
            com.append("\n");
            a++;//标题序号加一
            appendBody(STList, "ST", i);
        }
        lastScore = sleepScore;

        //算离床次数
        for (i = 0; i < CLList.size(); i++) {
            if (levelBedCount_score <= CLList.get(i).getName()) {
                sleepScore = sleepScore + CLList.get(i).getNarrate_integer();
                break;
            } else if (i == CLList.size() - 1) {
                sleepScore = sleepScore + CLList.get(i).getNarrate_integer();
                break;
            }
        }
        if (sleepScore != lastScore) {
            sug.append(SCLList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(2));
            com.append(CLList.get(i).getNarrate());
            com.append("，");
            com.append(CCLList.get(i));
            com.append("\n");
            a++;//标题序号加一
            appendBody(CLList, "CL", i);
        }
        lastScore = sleepScore;

        //算清醒次数
        for (i = 0; i < CSList.size(); i++) {
            if (awakeCount <= CSList.get(i).getName()) {
                sleepScore = sleepScore + CSList.get(i).getNarrate_integer();
                break;
            } else if (i == CSList.size() - 1) {
                sleepScore = sleepScore + CSList.get(i).getNarrate_integer();
                break;
            }
        }
        if (sleepScore != lastScore) {
            sug.append(SCSList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(3));
            com.append(CSList.get(i).getNarrate());
            com.append("，");
            com.append(CCSList.get(i));
            com.append("\n");
            a++;//标题序号加一
            appendBody(CSList, "CS", i);
        }
        lastScore = sleepScore;
        //算深睡时间(整数小时)
        int deepSleepTime_scoer = deepSleepTime / 3600;
        for (i = 0; i < DEList.size(); i++) {
            if (deepSleepTime_scoer >= DEList.get(i).getName()) {
                sleepScore = sleepScore + DEList.get(i).getNarrate_integer();
                break;
            } else if (i == DEList.size() - 1) {
                sleepScore = sleepScore + DEList.get(i).getNarrate_integer();
                break;
            }
        }
        if (sleepScore != lastScore) {
            sug.append(SDEList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(4));
            com.append(DEList.get(i).getNarrate());
            com.append("，");
            com.append(CDEList.get(i));
            com.append("\n");
            a++;//标题序号加一
            appendBody(DEList, "DE", i);
        }
        lastScore = sleepScore;
        //算有效睡眠时间
        int sleepTime_scoer = (lightSleepTime + deepSleepTime) / 3600;//有效睡眠时间
        for (i = 0; i < SLList.size(); i++) {
            if (sleepTime_scoer >= SLList.get(i).getName()) {
                sleepScore = sleepScore + SLList.get(i).getNarrate_integer();
                break;
            } else if (i == SLList.size() - 1) {
                sleepScore = sleepScore + SLList.get(i).getNarrate_integer();
                break;
            }
        }
        if (sleepScore != lastScore) {
            sug.append(SSLList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(5));
            com.append(SLList.get(i).getNarrate());
            com.append("，");
            com.append(CSLList.get(i));
            com.append("\n");
            a++;//标题序号加一
            appendBody(SLList, "SL", i);
        }
        lastScore = sleepScore;

        //算清晨醒后起床时间
        int afterWakeTime = (LastLeaveBedTime - lastAwakeTime) / 60;

        if ((LastLeaveBedTime - lastAwakeTime) % 60 > 0) {
            afterWakeTime = afterWakeTime + 1;
        }
        for (i = 0; i < AWList.size(); i++) {
            if (afterWakeTime <= AWList.get(i).getName()) {
                sleepScore = sleepScore + AWList.get(i).getNarrate_integer();
                break;
            } else if (i == AWList.size() - 1) {
                sleepScore = sleepScore + AWList.get(i).getNarrate_integer();
                break;
            }
        }
        // This is the last section, so the comment number is not increased after it.
        if (sleepScore != lastScore) {
            sug.append(SAWList.get(i));
            sug.append("\n");
            com.append(String.format(Locale.getDefault(), "(%d)", a));
            com.append(TitleList.get(6));
            com.append(AWList.get(i).getNarrate());
            com.append("，");
            com.append(CAWList.get(i));
            com.append("\n");
            appendBody(AWList, "AW", i);
        }

        //计算综合评级
        for (int j = 0; j < SCList.size(); j++) {
            if (sleepScore > SCList.get(j).getName()) {
                overallRating = SCList.get(j).getNarrate();
                sug.append(SSCList.get(j));
                break;
            } else if (j == SCList.size() - 1) {
                overallRating = SCList.get(j).getNarrate();
                sug.append(SSCList.get(j));
            }
        }

        // These results replace the previous ones and are read later through dotRating and
        // suggestion.
        dotRating = com.toString();
        suggestion = sug.toString();
        return sleepScore;
    }

    /**
     * 更新离床次数计分
     */
    public void levelBedCount_calibration() {//离床次数
        // Counts at most one leave-bed per odd-indexed sleepList value. Leave-bed entries below
        // the current limit are skipped, and after each count the limit moves two places on. With
        // sleepList [100,500,900,1400] and levelBedList [300,600,1000,1500], 600 counts against
        // 500 and 1500 counts against 1400, which gives 2.
        levelBedCount_score = 0;
        int p = 1;
        int size = sleepList.size();//睡眠数据个数
        // An empty sleepList leaves the count at 0 and skips the loop.
        if (size == 0) {
            return;
        }
        for (Integer i : levelBedList) {
            if (i < sleepList.get(p)) {
                continue;
            } else {
                levelBedCount_score++;
                p = p + 2;
                // Stops once the next limit index would fall past the end of sleepList.
                if (p > size - 1) {//超过界限退出循环
                    break;
                }
            }
        }
    }


    //下面为评分参数
    private void appendBody(List<Criterion> criterionList, String abbreviation, int i) {
        CriterionBodyStringBuffer.append("CriterionID=");
        CriterionBodyStringBuffer.append(criterionList.get(i).getCriterionID());
        CriterionBodyStringBuffer.append("&");
        CriterionBodyStringBuffer.append("UserID=");
        CriterionBodyStringBuffer.append(userId);
        CriterionBodyStringBuffer.append("&");
        CriterionBodyStringBuffer.append("CriterionNm=");
        CriterionBodyStringBuffer.append(abbreviation);
        CriterionBodyStringBuffer.append(criterionList.get(i).getName());
        CriterionBodyStringBuffer.append("&");
        CriterionBodyStringBuffer.append("CriterionValue=");
        CriterionBodyStringBuffer.append(criterionList.get(i).getNarrate());
        CriterionBodyStringBuffer.append("&");
        CriterionBodyStringBuffer.append("MonitorID=");
        CriterionBodyStringBuffer.append(monitorId);
        CriterionBodyStringBuffer.append("&");
    }

    public String overallRating() {
        return overallRating;
    }

    public String dotRating() {
        return dotRating;
    }

    public String suggestion() {
        return suggestion;
    }

    /**
     * Drops the trailing '&' left by the last appendBody call; if sleepScore added nothing, the
     * result is empty.
     */
    public String getCriterionBody() {
        if (CriterionBodyStringBuffer.length() > 0) {
            return CriterionBodyStringBuffer.substring(0, CriterionBodyStringBuffer.length() - 1);
        }
        return CriterionBodyStringBuffer.toString();
    }


    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }
}
