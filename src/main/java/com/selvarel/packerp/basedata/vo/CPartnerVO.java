package com.selvarel.packerp.basedata.vo;

/**
 * A single partner (customer/supplier) record as returned by querypartnerone.do and
 * updatepartneraddress.do; no caller reads any of its fields yet.
 */
public class CPartnerVO {

}
