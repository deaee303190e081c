package com.telberex.commonutil.entity.req.common;

/**
 * Asks for the whole skill tree. It carries no fields.
 */
public class ReqSkillList {
}
