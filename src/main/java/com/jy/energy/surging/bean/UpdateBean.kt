package com.jy.energy.surging.bean

/**
 * 更新状态接口返回的数据
 */
class UpdateBean
