/*
 * Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo (the EasyPhotos picker,
 * served by no registry): one picked image, its file path, pixel size and length in bytes.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
  public String path;
  public int width;
  public int height;
  public long size;

  public Photo(String path, int width, int height, long size) {
    this.path = path;
    this.width = width;
    this.height = height;
    this.size = size;
  }
}
