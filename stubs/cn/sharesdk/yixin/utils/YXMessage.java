/*
 * Stand-in for ShareSDK's Yixin message, as the Yixin client hands it over.
 */
package cn.sharesdk.yixin.utils;

import java.io.Serializable;

public class YXMessage implements Serializable {
}
