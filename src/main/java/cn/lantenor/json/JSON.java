package cn.lantenor.json;

import java.io.Serializable;

/**
 * JSON 接口类,符合该接口的实例，可当做定义了JSON的结构体
 * 其方法可参阅{@link JSONTools}
 */
public interface JSON extends Cloneable,Serializable {
}
