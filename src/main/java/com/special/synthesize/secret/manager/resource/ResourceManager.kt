package com.special.synthesize.secret.manager.resource

/**
 * 资源管理器：一个页面对应一个
 */
class ResourceManager
