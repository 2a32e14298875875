/*
 * A response bean with no fields of its own; it carries only what BaseJson defines.
 */
package com.allen.haili.activity.model;

import com.allen.haili.bean.BaseJson;

public class UpdatePwBean extends BaseJson{
}
