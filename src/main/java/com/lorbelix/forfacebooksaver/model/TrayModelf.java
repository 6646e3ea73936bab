package com.lorbelix.forfacebooksaver.model;

/**
 * A user of a stories tray, as UserListInterface.userListClick reports it.
 */
public class TrayModelf {
}
