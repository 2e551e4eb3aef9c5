/*
 * Stand-in for com.huantansheng.easyphotos.models.ad.AdListener (the EasyPhotos picker, served by
 * no registry): the picker's ad hook, which nothing here implements; the picker shows no ads.
 */
package com.huantansheng.easyphotos.models.ad;

public interface AdListener {
}
