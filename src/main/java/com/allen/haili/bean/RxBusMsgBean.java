/*
 * Generic message for an event bus, built with an optional tag and either a single event or a
 * list.
 */
package com.allen.haili.bean;

import java.util.List;

public class RxBusMsgBean<T> {
  private String tag;
  private T event;

  private List<T> list;

  /**
   * Only event is set; tag and list stay null.
   */
  public RxBusMsgBean(T event) {
    this.event = event;
  }

  public RxBusMsgBean(String tag, T event) {
    this.tag = tag;
    this.event = event;
  }

  /**
   * Only list is set, so getData() returns null for this message.
   */
  public RxBusMsgBean(List<T> list) {
    this.list = list;
  }

  public RxBusMsgBean(String tag, List<T> list) {
    this.tag = tag;
    this.list = list;
  }

  public String getTag() {
    return tag;
  }

  /**
   * Returns the single event, or null when the message was built with a list.
   */
  public T getData() {
    return event;
  }

  public List<T> getList() {
    return list;
  }
}
