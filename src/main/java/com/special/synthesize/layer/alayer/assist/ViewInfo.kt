package com.special.synthesize.layer.alayer.assist

/**
 * View信息类：容器布局及其中承载页面布局的 ViewStub
 */
class ViewInfo(val layoutID: Int, val viewStubID: Int)
