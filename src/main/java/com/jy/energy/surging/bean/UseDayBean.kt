package com.jy.energy.surging.bean

/**
 * 启动页 token（使用天数）接口返回的数据
 */
class UseDayBean
