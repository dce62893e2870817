/*
 * Marker interface for model types; it declares no methods.
 */
package com.sw.smartmattress.base;

public interface BaseModel {
}
