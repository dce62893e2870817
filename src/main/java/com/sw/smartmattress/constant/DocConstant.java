/*
 * Defines the download addresses of three PDF documents the app offers: a usage guide, sample case
 * data and an about page.
 */
package com.sw.smartmattress.constant;

public interface DocConstant {
    /**
     * 使用说明文件下载地址
     */
    String USE_GUIDE = "http://docs.mattress.example/我的-使用说明PDF.pdf";

    /**
     * 案例数据文件下载地址
     */
    String DATA_CASE = "http://docs.mattress.example/我的-案例数据PDF.pdf";

    /**
     * 关于我们文件下载地址
     */
    String ABOUT_US = "http://docs.mattress.example/我的-关于PDF.pdf";
}
