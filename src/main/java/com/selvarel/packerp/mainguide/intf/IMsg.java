/*
 * Empty interface that MsgService passes to ShareData's Retrofit create call.
 */
package com.selvarel.packerp.mainguide.intf;

public interface IMsg {
}
