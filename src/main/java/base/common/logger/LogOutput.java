package base.common.logger;

/**
 * Receives the fully formatted line, header included, in place of file and console output.
 */
public interface LogOutput {

    /**
     * 接收一条已格式化的日志
     * 
     * @param line
     *            日志内容
     */
    void write(String line);
}
