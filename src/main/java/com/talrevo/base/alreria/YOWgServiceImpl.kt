package com.talrevo.base.alreria

/**
 * 动态壁纸服务的实现类
 */
class YOWgServiceImpl : YOLiveWP() {
}
