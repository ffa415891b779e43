/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.velraria.models;

public class BaseResponse {
}
