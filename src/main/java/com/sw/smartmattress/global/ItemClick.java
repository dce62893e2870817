/*
 * Empty marker interface extended by click callbacks such as DevicesItemClickListener.
 */
package com.sw.smartmattress.global;

public interface ItemClick {
}
