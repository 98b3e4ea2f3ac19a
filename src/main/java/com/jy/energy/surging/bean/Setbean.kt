package com.jy.energy.surging.bean

/**
 * 权限管理页的一项设置
 */
class Setbean
