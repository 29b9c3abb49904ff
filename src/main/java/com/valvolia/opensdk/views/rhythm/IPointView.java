package com.valvolia.opensdk.views.rhythm;

import java.util.LinkedList;

/**
 * 打节拍
 */
@Deprecated
public interface IPointView {
    /**
     * 增加一个节点
     */
    void addPoint();

    /**
     * 增加集合中的所有节点
     */
    void addPoints(LinkedList<Long> points);

    /**
     * get所有节点的时间轴
     */
    LinkedList<Long> getPoints();
}
