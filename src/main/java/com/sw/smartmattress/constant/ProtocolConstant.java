/*
 * Defines the command bytes sent to the mattress device and the text tokens used to read the data
 * it uploads.
 */
package com.sw.smartmattress.constant;

public class ProtocolConstant {
    /*-------------------------------下发-------------------------------*/
    //全部睡眠信息
    public static final byte[] TAOSE = "TAOSE".getBytes();
    //除去呼吸心跳睡眠信息
    public static final byte[] TAOSF = "TAOSF".getBytes();
    //呼吸心跳睡眠信息
    public static final byte[] TAOSH = "TAOSH".getBytes();
    /*-------------------------------------------------------------*/

    /*-------------------------------上传数据-------------------------------*/

    //成功返回第一个标志位
    public static final String SUC_1 = "1";
    //成功返回第二个标志位
    public static final String SUC_0 = "0";
    //冒号分隔符
    public static final String COLON = ":";
    //心率
    public static final String HR = "HR";
    //呼吸率
    public static final String BR = "BR";
    //体动
    public static final String T = "T";
    //人体体重
    public static final String G = "G";
    //下床标志位
    public static final String LB = "LB";
    //翻身标志位
    public static final String TO = "TO";
    //心率平均值
    public static final String HRA = "HRA";
    //呼吸率平均值
    public static final String BRA = "BRA";

    //结束标识
    public static final String END = "\r\n";
}
